/*
 * Declares four Retrofit calls that post to article/alist and parse the reply as a NewsItemModle.
 * Three are overloads of getNewsItem, and Java picks one by the argument count and types: two
 * ints, three ints with a String, or a String with two ints.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.NewsItemModle;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The basic form sends only typeid and page and leaves limit to the server.
 */
public interface NewsItemApi {

    /**
     *
     * @param typeid 类型id
     */
    @FormUrlEncoded
    @POST("article/alist")
    Observable<NewsItemModle> getNewsItem(@Field("typeid") int typeid,
                                          @Field("page") int page);

    /**
     * Adds limit and a childtypeid String; Retrofit omits childtypeid from the form when it is
     * null.
     */
    @FormUrlEncoded
    @POST("article/alist")
    Observable<NewsItemModle> getNewsItem(@Field("typeid") int typeid,
                                          @Field("page") int page,
                                          @Field("limit") int limit,
                                          @Field("childtypeid") String childtypeid);


    /**
     * This overload sends typeid as text, so a call made with a String first argument resolves
     * here.
     */
    @FormUrlEncoded
    @POST("article/alist")
    Observable<NewsItemModle> getNewsItem(@Field("typeid") String typeid,
                                          @Field("page") int page,
                                          @Field("limit") int limit);

    /**
     * This call uses the same path but sends a keyword field in place of limit, so it returns
     * search results page by page.
     */
    @FormUrlEncoded
    @POST("article/alist")
    Observable<NewsItemModle> getSearchItem(@Field("typeid") int typeid,
                                          @Field("page") int page,
                                            @Field("keyword")String keyword);
}
