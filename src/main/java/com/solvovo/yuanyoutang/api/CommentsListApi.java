/*
 * Declares three paged, form-encoded POSTs that fetch comments for a case, a video or an expert
 * answer, each parsed into its own model.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.AnswerCommentsModle;
import com.solvovo.yuanyoutang.modle.CaseCommentsModle;
import com.solvovo.yuanyoutang.modle.VideoCommentsModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommentsListApi {
    @FormUrlEncoded
    @POST("article/case_comments_list")
    Observable<CaseCommentsModle> getCaseComments(@Field("case_id") int case_id,
                                                  @Field("page") int page);

    @FormUrlEncoded
    @POST("article/video_comments_list")
    Observable<VideoCommentsModle> getVideoComments(@Field("vaid") int vaid,
                                                  @Field("page") int page);

    @FormUrlEncoded
    @POST("Expertsanswercomment/index")
    Observable<AnswerCommentsModle> getAnswerComments(@Field("answer_id") int answer_id,
                                                    @Field("page") int page,
                                                    @Field("loginid") int loginid);
}
