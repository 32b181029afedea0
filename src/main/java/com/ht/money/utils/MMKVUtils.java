/*
 * Stores app state in the default MMKV instance kept in the static field kv. This covers privacy
 * consent, the review flag, balance and reward count, ad views, episodes, login tokens and
 * profile. init must run before any other method. The counters are read, changed and written back
 * in separate steps.
 */
package com.ht.money.utils;

import android.content.Context;

import cn.hutool.core.util.StrUtil;

import com.ht.money.api.UserApi;
import com.tencent.mmkv.MMKV;

/**
 * MMKV 本地存储
 */
public class MMKVUtils {
    /**
     * Null until init runs, so any earlier call throws a NullPointerException.
     */
    public static MMKV kv;
    public static final String PRIVACY = "PRIVACY";

    public static final String KEY_REVIEWING = "KEY_REVIEWING";//是否在审核中
    public static final String BALANCE = "BALANCE";
    public static final String REWARD_TIMES = "REWARD_TIMES";
    public static final String AD_WATCH_COUNT = "AD_WATCH_COUNT";
    public static final String EPISODES = "EPISODES";//往期記錄

    /**
     * These strings are the stored key names. Renaming one makes values already saved under the
     * old name unreadable.
     */
    public static final String TOKEN = "TOKEN";
    public static final String TOKEN_EXPIRED = "TOKEN_EXPIRED";
    public static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    public static final String UID = "UID";
    public static final String NICKNAME = "NICKNAME";
    public static final String AVATAR = "AVATAR";
    public static final String LOGIN_COUNT = "LOGIN_COUNT";
    public static final String TASK_ACCEPT_REWARD = "TASK_ACCEPT_REWARD";

    public static final String ACTIVE_TIME = "ACTIVE_TIME";//活跃时间
    public static final String LAST_ENTER_TIME = "LAST_ENTER_TIME";//上次进入的时间

    public static final String KEEP_SILENT = "KEEP_SILENT";

    // 青少年模式相关配置
    public static final String TEENAGER_MODE_ENABLE = "TEENAGER_MODE_ENABLE";//是否启用青少年模式
    public static final String TEENAGER_MODE_PASSWORD = "TEENAGER_MODE_PASSWORD";//青少年模式密码
    public static final String TEENAGER_MODE_LAST_USE_DATE = "TEENAGER_MODE_LAST_USE_DATE";//上次使用日期
    public static final String TEENAGER_MODE_DAILY_USE_TIME = "TEENAGER_MODE_DAILY_USE_TIME";//今日使用时长
    public static final String TEENAGER_MODE_TEMP_UNLOCK_TIME = "TEENAGER_MODE_TEMP_UNLOCK_TIME";//临时解锁时间


    public static void init(Context c) {
        MMKV.initialize(c);
        kv = MMKV.defaultMMKV();
    }

    /**
     * 是否同意过隐私协议
     */
    public static boolean isAgreePrivacy() {
        return kv.decodeBool(PRIVACY, false);
    }

    /**
     * 同意隐私协议
     */
    public static void agreePrivacy() {
        kv.encode(PRIVACY, true);
    }

    /**
     * 是否在审核中
     */
    public static boolean isReviewing() {
        return kv.decodeBool(KEY_REVIEWING, false);
    }

    /**
     * 获取余额
     */
    public static float getBalance() {
        return kv.decodeFloat(BALANCE, 0);
    }

    /**
     * 更新余额
     */
    public static float updateBalance(float balance) {
        // Saving a balance also adds one to the reward count, so each call counts as one reward
        // even when the balance is unchanged.
        kv.encode(BALANCE, balance);
        //任务次数
        int rewardTimes = getRewardTimes();
        kv.encode(REWARD_TIMES, rewardTimes + 1);
        return balance;
    }

    public static int getRewardTimes() {
        // Defaults to 1 on a fresh install, which matches the first key of BalanceUtil's reward
        // table.
        return kv.getInt(REWARD_TIMES, 1);
    }

    public static int getAdWatchCount() {
        return kv.getInt(AD_WATCH_COUNT, 0);
    }

    public static int updateAdWatchCount() {
        // Reads, adds one and writes back, then returns the new count. For example, the first call
        // stores and returns 1.
        int count = kv.getInt(AD_WATCH_COUNT, 0) + 1;
        kv.encode(AD_WATCH_COUNT, count);
        return count;
    }

    /**
     * 往期
     */
    public static int getEpisodes() {
        return kv.decodeInt(EPISODES, 0);
    }

    public static void updateEpisodes(int count) {
        kv.encode(EPISODES, count);
    }

    public static void login(UserApi.LoginInfo loginInfo) {
        // Tokens are written first, then the id, nickname and avatar. A null id would throw when
        // longValue is called, after the tokens have already been stored.
        refreshToken(loginInfo);
        kv.encode(UID, loginInfo.id.longValue());
        kv.encode(NICKNAME, loginInfo.nickname);
        kv.encode(AVATAR, loginInfo.avatar);

        int loginCount = getLoginCount();
        kv.encode(LOGIN_COUNT, loginCount + 1);
    }

    /**
     * Removes tokens, nickname and avatar but keeps UID and the login count, so getUserInfo after
     * this still returns the old id.
     */
    public static void clearToken() {
        kv.removeValueForKey(TOKEN);
        kv.removeValueForKey(TOKEN_EXPIRED);
        kv.removeValueForKey(REFRESH_TOKEN);
        kv.removeValueForKey(NICKNAME);
        kv.removeValueForKey(AVATAR);
    }

    public static String getToken() {
        return kv.getString(TOKEN, "");
    }

    public static String getRefreshToken() {
        return kv.getString(REFRESH_TOKEN, "");
    }

    /**
     * Logged in means the stored token is not blank. Expiry is not checked here.
     */
    public static boolean isLogin() {
        String token = kv.getString(TOKEN, "");
        return StrUtil.isNotBlank(token);
    }

    public static void refreshToken(UserApi.LoginInfo loginInfo) {
        kv.encode(TOKEN, loginInfo.token);
        // The stored expiry is now plus half the token's lifetime, so the token counts as expired
        // halfway through. For example, a lifetime of 7,200,000 ms expires 3,600,000 ms from now.
        kv.encode(TOKEN_EXPIRED, System.currentTimeMillis() + loginInfo.tokenExpired.longValue() / 2);
        kv.encode(REFRESH_TOKEN, loginInfo.refreshToken);
    }

    /**
     * 判断token是否过期
     */
    public static boolean isTokenExpired() {
        long ms = kv.getLong(TOKEN_EXPIRED, 0);
        // A missing or cleared expiry reads as 0 and is treated as not expired.
        if (ms == 0) {
            return false;
        } else {
            return System.currentTimeMillis() >= ms;
        }
    }

    public static UserApi.User getUserInfo() {
        UserApi.User user = new UserApi.User();
        // Missing values come back as 0 and empty strings, not null.
        user.id = kv.getLong(UID, 0);
        user.nickname = kv.getString(NICKNAME, "");
        user.avatar = kv.getString(AVATAR, "");
        return user;
    }

    public static int getLoginCount() {
        return kv.getInt(LOGIN_COUNT, 0);
    }
}
