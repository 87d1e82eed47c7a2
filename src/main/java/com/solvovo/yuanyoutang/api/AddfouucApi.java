/*
 * Declares a form-encoded POST to user/addfouuc carrying the focus_people_id, utype and
 * be_focus_on_id integers, with the reply parsed as AddfouucModle.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.AddfouucModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddfouucApi {
    @FormUrlEncoded
    @POST("user/addfouuc")
    Observable<AddfouucModle> addFouuc(@Field("focus_people_id") int focus_people_id,@Field("utype") int utype,@Field("be_focus_on_id") int be_focus_on_id);
}
