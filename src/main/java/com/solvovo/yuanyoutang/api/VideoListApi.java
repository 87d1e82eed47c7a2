package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.VideoListModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every method here posts to article/video_list and differs only in which form fields it sends. A
 * field a method does not declare is absent from the request, not zero. Because all filters are
 * primitive ints, the seven-argument getVideoList sends every filter, and a 0 passed there reaches
 * the server as 0.
 */
public interface VideoListApi {
    /**
     * Sends typeid, childtypeid, page and limit, with no ishot, isrecommend or expertsid filter.
     */
    @FormUrlEncoded
    @POST("article/video_list")
    Observable<VideoListModel> getTypeVideo(@Field("typeid") int typeid,
                                            @Field("childtypeid") int childtypeid,
                                            @Field("page") int page,
                                            @Field("limit") int limit);

    /**
     * The shortest form sends only page, with no limit, typeid or other filter. The getVideoList
     * overloads are told apart by argument count.
     */
    @FormUrlEncoded
    @POST("article/video_list")
    Observable<VideoListModel> getVideoList(@Field("page") int page);


    /**
     * 根据分类 ID 获取视屏列表
     *
     * @param typeid       栏目id
     * @param childtypeid  栏目下级id
     * @param ishot        是否热点
     * @param page         分页
     * @param limit        分页条数
     * @param isrecommend  首页推荐视频
     * @param expertsid    专家id
     */
    @FormUrlEncoded
    @POST("article/video_list")
    Observable<VideoListModel> getVideoList(@Field("typeid") int typeid,
                                            @Field("childtypeid") int childtypeid,
                                            @Field("ishot") int ishot,
                                            @Field("page") int page,
                                            @Field("limit") int limit,
                                            @Field("isrecommend") int isrecommend,
                                            @Field("expertsid") int expertsid);

    /**
     * 搜索视频
     * @param typeid 栏目id
     * @param page 分页
     * @param keyword 搜索字段
     */
    @FormUrlEncoded
    @POST("article/video_list")
    Observable<VideoListModel> searchVideo(@Field("typeid") int typeid,
                                           @Field("page") int page,
                                           @Field("keyword") String keyword);

    /**
     * 获取首页热点视屏
     * @param ishot 是否热点
     * @param page 分页
     * @param limit 分页条数
     */
    @FormUrlEncoded
    @POST("article/video_list")
    Observable<VideoListModel> getHomeHotVideo(@Field("ishot") int ishot,
                                               @Field("page") int page,
                                               @Field("limit") int limit);

    /**
     * 获取首页推荐视频
     * @param isrecommend 首页推荐视频
     * @param page 页码
     * @param limit 分页条数
     */
    @FormUrlEncoded
    @POST("article/video_list")
    Observable<VideoListModel> getRecommendVideo(@Field("isrecommend") int isrecommend,
                                                 @Field("page") int page,
                                                 @Field("limit") int limit);

    /**
     * 获取实用新闻视屏
     * @param page 页码
     * @param limit 分页条数
     */
    @FormUrlEncoded
    @POST("article/video_list")
    Observable<VideoListModel> getNewsVideo(@Field("page") int page,
                                            @Field("limit") int limit);

    /**
     * 获取专家视屏
     * @param page 页码
     * @param limit 分页条数
     * @param expertsid 专家id
     */
    @FormUrlEncoded
    @POST("article/video_list")
    Observable<VideoListModel> getExpertVideo(@Field("page") int page,
                                            @Field("limit") int limit,
                                            @Field("expertsid") int expertsid);




}
