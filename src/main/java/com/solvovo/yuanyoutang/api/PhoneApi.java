/*
 * Declares one Retrofit call that posts a loginid and a txt value to common/confads and emits a
 * PhoneModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.PhoneModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PhoneApi {
    /**
     * A null txt is left out of the form body.
     */
    @FormUrlEncoded
    @POST("common/confads")
    Observable<PhoneModel> getPhone(@Field("loginid")int loginid,
                                    @Field("txt")String txt);
}
