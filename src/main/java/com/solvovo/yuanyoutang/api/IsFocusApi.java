/*
 * Declares a form-encoded POST to common/isfocus with the same three fields AddfouucApi sends,
 * returning the reply as IsFocusModle.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.IsFocusModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IsFocusApi {
    @FormUrlEncoded
    @POST("common/isfocus")
    Observable<IsFocusModle> isFocus(@Field("focus_people_id") int focus_people_id,@Field("utype") int utype,@Field("be_focus_on_id") int be_focus_on_id);
}
