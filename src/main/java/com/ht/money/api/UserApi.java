/*
 * Declares the account endpoints: WeChat code login, token refresh, logout, signature fetches and
 * the user profile, together with their response models and the Faq model. LoginInfo extends User,
 * so login and refresh replies carry the profile fields alongside the tokens.
 */
package com.ht.money.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {
    class User {
        public Long id;
        public String nickname;
        public String avatar;
    }

    class LoginInfo extends User {
        public String token;
        public Long tokenExpired;
        public String refreshToken;
        public Long refreshTokenExpired;
        public String csjDramaSign;
    }

    class TxcSign {
        public String openid;
        public String nickname;
        public String avatar;
        public String signature;
    }

    interface FaqActionType {
        int URL = 0;
        int OTHER = 2;
    }
    class Faq {
        public String title;
        public int iconId;
        /**
         * -1 marks an entry with no action, which keeps it apart from the URL (0) and OTHER (2)
         * values in FaqActionType.
         */
        public int actionType = -1;
        public String action; // 0: url; 2: 行为key

        public Faq() {

        }

        public Faq(String title, int iconId) {
            this.title = title;
            this.iconId = iconId;
        }

        public Faq(String title, int iconId, int actionType, String action) {
            this.title = title;
            this.iconId = iconId;
            this.actionType = actionType;
            this.action = action;
        }
    }

    // 登录
    @FormUrlEncoded
    @POST("/money/useraccount/loginByWechat")
    Call<Res<LoginInfo>> loginByWechat(@Field("code") String code);

    /**
     * ApiParamInterceptor calls this to renew an expired token. Its path contains "refreshToken",
     * which stops the interceptor from trying to refresh again before sending this request.
     */
    @FormUrlEncoded
    @POST("/money/useraccount/refreshToken")
    Call<Res<LoginInfo>> refreshToken(@Field("refreshToken") String refreshToken);

    @POST("/money/useraccount/logout")
    Call<Res> logout();

    @POST("/money/useraccount/getTxcSign")
    Call<Res<TxcSign>> getTxcSign();

    @POST("/money/useraccount/getCsjDramaSign")
    Call<Res<LoginInfo>> getCsjDramaSign();

    @POST("/money/userinfo/getUser")
    Call<Res<User>> getUser();
}
