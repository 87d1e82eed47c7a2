/*
 * Declares a form-encoded POST to article/cataads that sends a single fid field, with the reply
 * parsed as GeneralModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.GeneralModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GeneralApi {
    @FormUrlEncoded
    @POST("article/cataads")
    Observable<GeneralModel> getGrade(@Field("fid") int fid );
}
