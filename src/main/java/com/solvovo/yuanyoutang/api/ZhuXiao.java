/*
 * Declares one Retrofit call that posts a username to user/cancellation and emits a ZhuXiaoModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.ZhuXiaoModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ZhuXiao {

    /**
     * A null username is dropped from the form.
     */
    @FormUrlEncoded
    @POST("user/cancellation")
    Observable<ZhuXiaoModel> zhuxiao(@Field("username") String username);
}
