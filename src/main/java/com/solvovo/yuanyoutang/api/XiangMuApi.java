/*
 * Declares one Retrofit POST to article/projectDetails that emits a XiangMuModle.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.XiangMuModle;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface XiangMuApi {

    /**
     * Takes no arguments and is not form-encoded, so no fields are sent.
     */
    @POST("article/projectDetails")
    Observable<XiangMuModle> xiangmuInfo();
}
