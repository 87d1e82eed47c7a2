/*
 * Declares a form-encoded POST to user/is_buy_video that sends uid, utype and videoid, the same
 * identifiers BuyVideoApi uses without pre_price, with an IsBuyVideoModel reply.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.IsBuyVideoModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IsBuyVideoApi {
    @FormUrlEncoded
    @POST("user/is_buy_video")
    Observable<IsBuyVideoModel> isBuy(@Field("uid") int uid,
                                      @Field("utype") int utype,
                                      @Field("videoid") int videoid);
}
