/*
 * Declares a form-encoded POST to user/retrievepass that sends token, username, password,
 * relpassword and validacode as strings, each under a key equal to its parameter name, with a
 * ForgetPwdModel reply.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.ForgetPwdModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ForgetPwdApi {
    @FormUrlEncoded
    @POST("user/retrievepass")
    Observable<ForgetPwdModel> fotgetPwd(@Field("token") String token, @Field("username") String username, @Field("password") String password, @Field("relpassword") String relpassword, @Field("validacode") String validacode);
}
