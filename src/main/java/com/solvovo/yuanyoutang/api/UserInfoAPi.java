/*
 * Declares one Retrofit call that posts uid and utype to user/get_user_info and emits a
 * UserInfoModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.UserInfoModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserInfoAPi {
    /**
     * Both ints are always sent as form fields.
     */
    @FormUrlEncoded
    @POST("user/get_user_info")
    Observable<UserInfoModel>getUserInfo(@Field("uid") int uid,
                                         @Field("utype") int utype);
}
