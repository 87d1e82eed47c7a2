/*
 * Declares three form-encoded POSTs to user/expertslist that share one reply model and vary the
 * fields sent.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.ExpertslistModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ExpertslistApi {
    @FormUrlEncoded
    @POST("user/expertslist")
    Observable<ExpertslistModle> getExpertsList(@Field("page") int page, @Field("limit") int limit);

    /**
     * This overload adds the isrecommend field ahead of page and limit.
     */
    @FormUrlEncoded
    @POST("user/expertslist")
    Observable<ExpertslistModle> getExpertsList(@Field("isrecommend") int isrecommend,@Field("page") int page, @Field("limit") int limit);

    /**
     * Search sends just a name field, with no page or limit.
     */
    @FormUrlEncoded
    @POST("user/expertslist")
    Observable<ExpertslistModle> searchExperts(@Field("name") String name);
}
