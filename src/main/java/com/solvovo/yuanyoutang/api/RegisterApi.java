/*
 * Declares two overloaded Retrofit calls to user/register that both emit a RegisterModle. One
 * builds a form from separate fields, and the other sends a caller-built request body.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.RegisterModle;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterApi {
    /**
     * Each argument becomes one form field; a null String argument is dropped from the form, and
     * the int type and level are always sent.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<RegisterModle> register(@Field("type") int type,
                                       @Field("name") String name,
                                       @Field("level") int level,
                                       @Field("province") String province,
                                       @Field("city") String city,
                                       @Field("county") String county,
                                       @Field("phone") String phone,
                                       @Field("validacode") String validacode,
                                       @Field("areapass") String areapass,
                                       @Field("token") String token);

    @POST("user/register")
    Observable<RegisterModle> register(@Body RequestBody body);
}
