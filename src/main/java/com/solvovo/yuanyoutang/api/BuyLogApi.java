/*
 * Declares a paged, form-encoded POST to user/get_buy_log. Callers pass uid, utype, page and
 * limit, which are sent unchanged as form fields, and receive a BuyLogModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.BuyLogModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BuyLogApi {
    @FormUrlEncoded
    @POST("user/get_buy_log")
    Observable<BuyLogModel> getLogList(@Field("uid") int uid,
                                       @Field("utype") int utype,
                                       @Field("page") int page,
                                       @Field("limit") int limit);
}
