/*
 * Declares one Retrofit call that posts a form of contact details to common/jsininAdd and emits
 * the reply as a JiaMengModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.JiaMengModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JiaMengApi {
    /**
     * Retrofit leaves a field out of the form body when its String argument is null, so callers
     * should pass empty strings rather than null for any value the server expects.
     */
    @FormUrlEncoded
    @POST("common/jsininAdd")
    Observable<JiaMengModel>putJiaMeng(@Field("username") String username,
                                       @Field("compname") String compname,
                                       @Field("phone") String phone,
                                       @Field("address") String address,
                                       @Field("description") String description,
                                       @Field("loginid") int loginid);

}
