/*
 * Declares one Retrofit call that posts a token and a phone number to sms/send and emits an
 * SmsCodeModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.SmsCodeModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * If token or phone is null, Retrofit leaves that field out of the form body.
 */
public interface SmsCodeApi {

    /**
     * 获取短信验证码
     * @param token 令牌
     * @param phone 手机号
     */
    @FormUrlEncoded
    @POST("sms/send")
    Observable<SmsCodeModel> sendCode(@Field("token") String token,
                                      @Field("phone") String phone);
}
