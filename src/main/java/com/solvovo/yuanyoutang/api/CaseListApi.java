/*
 * Declares a form-encoded POST to article/case_list that sends a page number and loginid and
 * returns the reply as CaseListModle.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.CaseListModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CaseListApi {
    @FormUrlEncoded
    @POST("article/case_list")
    Observable<CaseListModle> getCaseList(@Field("page") int page, @Field("loginid") int loginid);

}
