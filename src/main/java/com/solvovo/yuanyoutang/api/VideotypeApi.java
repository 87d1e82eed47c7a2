/*
 * Declares one Retrofit call that fetches a VideotypeModle from common/videotype for a given pid.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.VideotypeModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideotypeApi {
    /**
     * The pid is the only form field sent.
     */
    @FormUrlEncoded
    @POST("common/videotype")
    Observable<VideotypeModle> getVideoType(@Field("pid") int pid);
}
