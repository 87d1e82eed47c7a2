/*
 * Declares one Retrofit call that fetches a LiveImgModle from common/ImgDange for a given id.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.LiveImgModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LiveImgApi {
    /**
     * The Java parameter ID is sent under the lowercase form key id.
     */
    @FormUrlEncoded
    @POST("common/ImgDange")
    Observable<LiveImgModle> getImg(@Field("id") int ID);
}
