/*
 * Declares a form-encoded POST to article/cataadsspage that sends a single fid field and yields a
 * DisAndJLModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.DisAndJLModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DisAndJLApi {
    @FormUrlEncoded
    @POST("article/cataadsspage")
    Observable<DisAndJLModel> disAndJl(@Field("fid") int fid );
}
