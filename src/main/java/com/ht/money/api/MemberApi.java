/*
 * Declares the Retrofit member endpoints, both wrapped in the shared Res envelope: one lists the
 * purchasable member price options and one reports whether the current user has a membership.
 */
package com.ht.money.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * 会员接口
 */
public interface MemberApi {

    class MemberPrice {
        public Long id;
        public long price;
        public long originPrice;
        public int duration; // day
        public String description;
        public boolean selected;
    }

    @POST("/money/memberprice/list")
    Call<Res<List<MemberPrice>>> list();

    class Member {
        public boolean hasMember;
    }

    @POST("/money/member/getMemberInfo")
    Call<Res<Member>> getMemberInfo();
}
