/*
 * Declares a form-encoded POST to user/getGivingGifts that sends loginid, an integer cost and
 * videoid, with the reply parsed as DaShangModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.DaShangModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DaShangApi {
    @FormUrlEncoded
    @POST("user/getGivingGifts")
    Observable<DaShangModel> dashang(@Field("loginid") int loginid, @Field("cost") int cost, @Field("videoid") int videoid);
}
