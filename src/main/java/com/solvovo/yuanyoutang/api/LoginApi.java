/*
 * Declares two Retrofit login calls that post to the same user/login path and parse the reply into
 * LoginModle; they differ only in which form fields they send.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.LoginModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The code login sends type, username, token and validacode, while the password login sends only
 * username and password, so the two are told apart by their field sets.
 */
public interface LoginApi {
    /**
     *
     * 验证码登录
     * @param type 登录方式
     * @param username 手机号
     * @param token 用户身份的唯一标识
     * @param validaCode 验证码
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<LoginModle> codeLogin(@Field("type") String type,
                                    @Field("username") String username,
                                    @Field("token") String token,
                                    @Field("validacode") String validaCode);

    /**
     *
     * 密码登录
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<LoginModle> pwdLogin(@Field("username") String username,
                                @Field("password") String password);
}
