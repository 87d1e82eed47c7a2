/*
 * Declares one Retrofit call that posts a loginid, an aid and an aidtype to user/fxGetCaseD and
 * emits a ShareModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.ShareModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShareApi {
    /**
     * The three int arguments become three form fields.
     */
    @FormUrlEncoded
    @POST("user/fxGetCaseD")
    Observable<ShareModel> shareUrl(@Field("loginid") int loginid,
                                    @Field("aid") int aid,
                                    @Field("aidtype") int aidtype);
}
