/*
 * Declares a Retrofit POST of a caller-built RequestBody to article/add_experts_answer, with the
 * reply parsed into BaseAddModle.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.BaseAddModle;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddExpertsAnswerApi {
    @POST("article/add_experts_answer")
    Observable<BaseAddModle> addExpertsAnswer(@Body RequestBody body);
}
