/*
 * Declares a Retrofit call that posts a caller-built request body to article/add_case and emits
 * the reply parsed as BaseAddModle.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.BaseAddModle;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddCaseApi {
    @POST("article/add_case")
    Observable<BaseAddModle> addCase(@Body RequestBody requestBody);
}
