/*
 * Declares a form-encoded POST to article/colldel that sends loginid and scid and returns the
 * reply as DelCollectionModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.DelCollectionModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DelCollectionApi {
    @FormUrlEncoded
    @POST("article/colldel")
    Observable<DelCollectionModel> delColl(@Field("loginid") int loginid, @Field("scid") int scid);
}
