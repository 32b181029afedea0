/*
 * Chooses reward amounts. The first 70 rewards come from a fixed table, and later ones follow
 * rules based on the balance. A separate method picks a random maximum reward for each balance
 * band, using NumberUtils.random.
 */
package com.ht.money.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 余额计算
 */
public class BalanceUtil {
    /**
     * Keys run from 1 to 70, filled in by an instance initializer of an anonymous HashMap
     * subclass. Any reward count outside that range falls through to the balance rules.
     */
    private static final Map<Integer, Float> NEW_MONEY_MAP = new HashMap<Integer, Float>() {
        {
            put(1, 60.00f);
            put(2, 5.66f);
            put(3, 5.22f);
            put(4, 7.12f);
            put(5, 5.93f);
            put(6, 6.06f);
            put(7, 1.00f);
            put(8, 1.01f);
            put(9, 1.14f);
            put(10, 1.14f);
            put(11, 0.88f);
            put(12, 1.01f);
            put(13, 0.83f);
            put(14, 0.15f);
            put(15, 0.14f);
            put(16, 0.15f);
            put(17, 0.18f);
            put(18, 0.17f);
            put(19, 0.13f);
            put(20, 0.13f);
            put(21, 0.13f);
            put(22, 0.17f);
            put(23, 0.17f);
            put(24, 0.15f);
            put(25, 0.15f);
            put(26, 0.14f);
            put(27, 0.04f);
            put(28, 0.01f);
            put(29, 0.01f);
            put(30, 0.02f);
            put(31, 0.03f);

            put(32, 0.02f);
            put(33, 0.02f);
            put(34, 0.02f);
            put(35, 0.02f);
            put(36, 0.01f);
            put(37, 0.01f);
            put(38, 0.03f);
            put(39, 0.03f);
            put(40, 0.02f);
            put(41, 0.01f);
            put(42, 0.02f);
            put(43, 0.01f);

            put(44, 0.02f);
            put(45, 0.03f);
            put(46, 0.01f);
            put(47, 0.01f);
            put(48, 0.02f);
            put(49, 0.01f);
            put(50, 0.03f);
            put(51, 0.02f);
            put(52, 0.01f);
            put(53, 0.01f);
            put(54, 0.02f);
            put(55, 0.03f);
            put(56, 0.02f);
            put(57, 0.02f);
            put(58, 0.02f);
            put(59, 0.02f);
            put(60, 0.01f);
            put(61, 0.01f);
            put(62, 0.03f);
            put(63, 0.03f);
            put(64, 0.02f);
            put(65, 0.01f);
            put(66, 0.02f);
            put(67, 0.01f);
            put(68, 0.02f);
            put(69, 0.03f);
            put(70, 0.02f);
        }
    };

    /**
     * @param rewardTimes 第几次
     */
    public static Float getNewMoney(int rewardTimes, float balance) {
        // When the reward count is in the table, the table value is returned whatever the balance
        // is.
        if (NEW_MONEY_MAP.containsKey(rewardTimes)) {
            return NEW_MONEY_MAP.get(rewardTimes);
        }
        //以上是预设奖励金额，以下是动态调整
        if (balance <= 99.897d) {
            //随机 0.001 ~ 0.003
            return NumberUtils.random(1, 3) * 0.001f;
        } else if (balance < 99.9d) {
            // This branch is reached only for a balance above 99.897 and below 99.9. It returns
            // the gap to 99.9, so 99.898 gives about 0.002, and the balance lands on 99.9 apart
            // from float rounding. At or below 99.897, the branch above returns 0.001, 0.002 or
            // 0.003.
            return 99.9f - balance;
        } else if (balance < 99.9999d) {
            // A balance from 99.9 up to just under 99.9999 gets a token 0.0001. From 99.9999
            // upward the reward is 0.
            return 0.0001f;
        } else {
            return 0f;
        }
    }

    /**
     * 根据余额范围随机最大奖励金额
     *
     * @param balance 余额
     * @return 最大奖励金额
     */
    public static Float getMaxRewardMoney(float balance) {
        // Any balance below 60 gets a fixed maximum of 60.
        if (balance < 60f) {
            return 60f;
        }
        if (balance < 90f) {
            // Each higher band narrows the range. For example, a balance of 75 gives a random
            // value between 8 and 13 with two decimals.
            return NumberUtils.random(8f, 13f, 2);
        }
        //90~97
        if (balance < 97f) {
            return NumberUtils.random(1.3f, 2.5f, 2);
        }

        //97~99
        if (balance < 99f) {
            return NumberUtils.random(0.2f, 0.3f, 2);
        }

        //99~99.8
        if (balance < 99.8f) {
            return NumberUtils.random(0.02f, 0.05f, 2);
        }

        // A balance from 99.8 up to 99.9 gets three decimals, such as 0.003. From 99.9 upward the
        // maximum is 0.
        if (balance < 99.9f) {
            return NumberUtils.random(0.002f, 0.005f, 3);
        }

        return 0f;
    }

}
