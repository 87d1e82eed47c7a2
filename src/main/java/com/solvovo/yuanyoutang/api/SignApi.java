/*
 * Declares one Retrofit call that posts a loginid to user/sigAddOd and emits a SignModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.SignModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SignApi {
    /**
     * The loginid is the only field sent.
     */
    @FormUrlEncoded
    @POST("user/sigAddOd")
    Observable<SignModel>sign(@Field("loginid")int loginid);
}
