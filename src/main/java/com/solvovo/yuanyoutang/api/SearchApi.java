/*
 * Declares one Retrofit call that posts a search to article/cataadsspage and emits a SearchModel.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.SearchModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchApi {
    /**
     * namekey and deepkey are sent as given; a null value is left out of the form.
     */
    @FormUrlEncoded
    @POST("article/cataadsspage")
    Observable<SearchModel> getSearhList(@Field("fid") int fid,
                                         @Field("namekey") String namekey,
                                         @Field("deepkey") String deepkey);
}
