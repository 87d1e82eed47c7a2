/*
 * Declares a form-encoded POST to user/buy_video that sends uid, utype, videoid and pre_price as
 * integers. The reply arrives as BuyVideoModel once the returned Observable is subscribed.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.BuyVideoModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BuyVideoApi {
    @FormUrlEncoded
    @POST("user/buy_video")
    Observable<BuyVideoModel> buyVideo(@Field("uid") int uid,
                                       @Field("utype") int utype,
                                       @Field("videoid") int videoid,
                                       @Field("pre_price") int pre_price);
}
