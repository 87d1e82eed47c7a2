/*
 * Declares one Retrofit call that posts type, id and loginid to article/setpraisenum and emits a
 * SetpraisenumModle.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.SetpraisenumModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SetpraisenumApi {
    /**
     * All three ints are always sent; the request runs only once the Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("article/setpraisenum")
    Observable<SetpraisenumModle> setPraise(@Field("type") int type,
                                            @Field("id") int id,
                                            @Field("loginid") int loginid);

}
