/*
 * Declares a Retrofit endpoint that posts a form to common/iscollection and emits the parsed reply
 * as an RxJava Observable of IscollectionModle.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.IscollectionModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IscollectionApi {

    /**
     * The four int arguments are sent as decimal text form fields, and the request runs only when
     * the returned Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("common/iscollection")
    Observable<IscollectionModle> isCollection(@Field("type") int type,
                                               @Field("loginid") int loginid,
                                               @Field("utype") int utype,
                                               @Field("aid") int aid);

}
