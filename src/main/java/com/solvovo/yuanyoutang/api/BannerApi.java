/*
 * Declares a form-encoded POST to flase/apiList that sends one classid field and yields the reply
 * as a BannerModle.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.BannerModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BannerApi {
    @FormUrlEncoded
    @POST("flase/apiList")
    Observable<BannerModle> getBannerList(@Field("classid") int classid);
}
