/*
 * Declares Retrofit calls for two message lists and for deleting a message. Both list calls post
 * identical fields to common/unoGetlist; only the model used to parse the reply differs.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.DelMessageModel;
import com.solvovo.yuanyoutang.modle.MyMessageCommentModel;
import com.solvovo.yuanyoutang.modle.MyMessageZanModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyMessageApi {
    /**
     * The jontic_type value is passed through unchanged, so the caller chooses it to match the
     * comment model.
     */
    @FormUrlEncoded
    @POST("common/unoGetlist")
    Observable<MyMessageCommentModel> messageCommentList(@Field("loginid") int loginid,
                                                         @Field("jontic_type") int jontic_type,
                                                         @Field("page") int page);
    /**
     * This call sends the same path and fields as messageCommentList; picking this method means
     * the reply is read as a MyMessageZanModel.
     */
    @FormUrlEncoded
    @POST("common/unoGetlist")
    Observable<MyMessageZanModel> messageZanList(@Field("loginid") int loginid,
                                                             @Field("jontic_type") int jontic_type,
                                                             @Field("page") int page);

    /**
     * Posts only the message id to common/UnoDel.
     */
    @FormUrlEncoded
    @POST("common/UnoDel")
    Observable<DelMessageModel> detMessage(@Field("id") int id );
}
