/*
 * Declares one Retrofit call that fetches a QueryIdModle from common/pinyintypelist for a given
 * pid.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.QueryIdModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QueryIdApi {
    /**
     * Only pid is sent, as a form field.
     */
    @FormUrlEncoded
    @POST("common/pinyintypelist")
    Observable<QueryIdModle> getQueryList(@Field("pid") int pid);
}
