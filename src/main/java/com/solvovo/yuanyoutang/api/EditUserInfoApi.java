/*
 * Declares two POSTs of a caller-built body to the same user/edit_user_info path. They differ only
 * in the model the reply is parsed into.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.EditUserHeadModel;
import com.solvovo.yuanyoutang.modle.EditUserInfoModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EditUserInfoApi {
    @POST("user/edit_user_info")
    Observable<EditUserInfoModel> editText(@Body RequestBody requestBody);

    @POST("user/edit_user_info")
    Observable<EditUserHeadModel> editHead(@Body RequestBody requestBody);
}
