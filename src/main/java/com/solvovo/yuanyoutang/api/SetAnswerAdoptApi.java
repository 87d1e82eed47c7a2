/*
 * Declares one Retrofit call that posts a reply id to article/set_experts_answer_adopt and emits a
 * SetAnswerAdoptModle.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.SetAnswerAdoptModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The only input is the answer_comment_id, which is sent as a single form field.
 */
public interface SetAnswerAdoptApi {

    /**
     * 设置最佳回复
     * @param answer_comment_id 回复id
     */
    @FormUrlEncoded
    @POST("article/set_experts_answer_adopt")
    Observable<SetAnswerAdoptModle> setAdopt(@Field("answer_comment_id") int answer_comment_id);
}
