/*
 * Declares four form-encoded POSTs to the same common/collection path with identical fields. They
 * differ only in the model the reply is parsed into, so the caller must pick the method that
 * matches the collection_type value it sends.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.CollectionAnswerListModel;
import com.solvovo.yuanyoutang.modle.CollectionCaseListModel;
import com.solvovo.yuanyoutang.modle.CollectionNewsListModel;
import com.solvovo.yuanyoutang.modle.CollectionVideoListModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CollectionTypeListApi {
    @FormUrlEncoded
    @POST("common/collection")
    Observable<CollectionAnswerListModel> getCollectionAnswer(@Field("loginid") int loginid,
                                                              @Field("utype") int utype,
                                                              @Field("collection_type") int type,
                                                              @Field("page") int page);

    @FormUrlEncoded
    @POST("common/collection")
    Observable<CollectionCaseListModel> getCollectionCase(@Field("loginid") int loginid,
                                                              @Field("utype") int utype,
                                                              @Field("collection_type") int type,
                                                              @Field("page") int page);

    @FormUrlEncoded
    @POST("common/collection")
    Observable<CollectionNewsListModel> getCollectionNews(@Field("loginid") int loginid,
                                                              @Field("utype") int utype,
                                                              @Field("collection_type") int type,
                                                              @Field("page") int page);

    @FormUrlEncoded
    @POST("common/collection")
    Observable<CollectionVideoListModel> getCollectionVideo(@Field("loginid") int loginid,
                                                            @Field("utype") int utype,
                                                            @Field("collection_type") int type,
                                                            @Field("page") int page);
}
