/*
 * Declares one paged Retrofit call that lists entries from article/videobroadcast_list as a
 * LiveModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.LiveModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LiveApi {
    /**
     * The page and typeid values are sent as form fields, and each call fetches a single page.
     */
    @FormUrlEncoded
    @POST("article/videobroadcast_list")
    Observable<LiveModel> getLiveList(@Field("typeid") int typeid,@Field("page") int page);

}
