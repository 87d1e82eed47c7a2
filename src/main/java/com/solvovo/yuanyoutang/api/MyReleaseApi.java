/*
 * Declares two paged Retrofit calls to user/myrelease that send the same three fields and differ
 * only in the model the JSON reply is parsed into.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.CaseListModle;
import com.solvovo.yuanyoutang.modle.ExpertsAnswerListModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Which method is called decides whether the reply is read as an ExpertsAnswerListModle or a
 * CaseListModle; the release_type passed in is sent unchanged, so the caller keeps it consistent
 * with the chosen method.
 */
public interface MyReleaseApi {
    /**
     * 获取专家回复数据
     * @param uid 用户id
     * @param release_type 发布内容类型
     */
    @FormUrlEncoded
    @POST("user/myrelease")
    Observable<ExpertsAnswerListModle> getMyAnswerList(@Field("uid") int uid,
                                                       @Field("release_type") int release_type,
                                                       @Field("page") int page);

    /**
     * 获取案例列表
     * @param uid 用户id
     * @param release_type 发布内容类型
     */
    @FormUrlEncoded
    @POST("user/myrelease")
    Observable<CaseListModle> getMyCaseList(@Field("uid") int uid,
                                            @Field("release_type") int release_type,
                                            @Field("page") int page);
}
