/*
 * Declares three form-encoded comment posts that share the content, uid and usertype fields and
 * the AddCommentsModle reply. They differ in path and in the key that names the commented item.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.AddCommentsModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddCommentsApi {
    @FormUrlEncoded
    @POST("article/add_case_comments")
    Observable<AddCommentsModle> addCaseComments(@Field("case_id") int case_id,
                                                 @Field("content") String content,
                                                 @Field("uid") int uid,
                                                 @Field("usertype") int usertype);

    /**
     * Same shape as the case call, except that the target video is sent under va_id.
     */
    @FormUrlEncoded
    @POST("article/add_video_comments")
    Observable<AddCommentsModle> addVideoComments(@Field("va_id") int va_id,
                                                 @Field("content") String content,
                                                 @Field("uid") int uid,
                                                 @Field("usertype") int usertype);
    /**
     * Answer comments go to a separate controller path and also send fid and commit_id, which the
     * two calls above lack. Each parameter name matches its form key.
     */
    @FormUrlEncoded
    @POST("ExpertsAnswerComment/addCommit")
    Observable<AddCommentsModle> addAnswerComments(@Field("answer_id") int answer_id,
                                                   @Field("content") String content,
                                                   @Field("uid") int uid,
                                                   @Field("usertype") int usertype,
                                                   @Field("fid") int fid,
                                                   @Field("commit_id") int commit_id);
}
