/*
 * Declares one Retrofit call to Videobroadcast/apiDetails that emits its reply as a LiveModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.LiveModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LiveTuiJianApi {
    /**
     * The reply is parsed into the same LiveModel type that LiveApi uses, so a change to that
     * model affects both calls.
     */
    @FormUrlEncoded
    @POST("Videobroadcast/apiDetails")
    Observable<LiveModel> getLiveTuiJian(@Field("videoBroadId") int videoBroadId);
}
