/*
 * Declares a form-encoded POST to user/buy_video_log with only uid and utype, so unlike
 * get_buy_log it sends no page or limit.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.BuyVideoLogModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BuyVideoLogApi {
    @FormUrlEncoded
    @POST("user/buy_video_log")
    Observable<BuyVideoLogModel> videoLogList(@Field("uid") int uid,
                                       @Field("utype") int utype);
}
