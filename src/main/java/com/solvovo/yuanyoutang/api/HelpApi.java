/*
 * Declares a POST of a caller-built RequestBody to common/helpAdd whose reply is parsed as
 * HelpModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.HelpModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HelpApi {
    @POST("common/helpAdd")
    Observable<HelpModel> helpAdd(@Body RequestBody requestBody);
}
