/*
 * Declares a paged, form-encoded POST to common/focus that sends uid, utype, page and limit
 * unchanged as form fields and yields a FocusModel reply.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.FocusModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FocusApi {
    @FormUrlEncoded
    @POST("common/focus")
    Observable<FocusModel> getFocusList(@Field("uid") int uid,
                                        @Field("utype") int utype,
                                        @Field("page") int page,
                                        @Field("limit") int limit);
}
