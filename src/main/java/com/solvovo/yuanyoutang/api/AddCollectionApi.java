/*
 * Declares a form-encoded POST to article/add_collection. Its four integer arguments become the
 * type, loginid, utype and aid form fields, and the reply is parsed as AddCollectionModle.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.AddCollectionModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddCollectionApi {
    @FormUrlEncoded
    @POST("article/add_collection")
    Observable<AddCollectionModle> addCollection(@Field("type") int type, @Field("loginid") int loginid,@Field("utype") int utype,@Field("aid") int aid );
}
