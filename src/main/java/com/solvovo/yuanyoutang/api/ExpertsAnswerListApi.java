/*
 * Declares a form-encoded POST to article/experts_answer_list that sends only a page number, with
 * the reply parsed as ExpertsAnswerListModle.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.ExpertsAnswerListModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ExpertsAnswerListApi {
    @FormUrlEncoded
    @POST("article/experts_answer_list")
    Observable<ExpertsAnswerListModle> getExpertsAnswerList(@Field("page") int page);
}
