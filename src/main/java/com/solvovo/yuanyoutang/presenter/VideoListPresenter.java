/*
 * Issues the seven video list queries behind VideoListContrant.Persenter: hot, recommended, news,
 * by expert, by type, by search keyword, and a plain paged list. Each method follows the same
 * path: it creates a VideoListApi proxy from BaseApi's shared Retrofit, applies the
 * BaseRxSchedulers transformer and subscribes a BaseObserver. All of them report to the one view
 * field. Success therefore receives a VideoListModel with no sign of which query produced it,
 * except in getNewsVideo, which also passes its isNews flag back. Failures from any method arrive
 * at the same Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.VideoListApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.VideoListContrant;
import com.solvovo.yuanyoutang.modle.VideoListModel;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class VideoListPresenter implements VideoListContrant.Persenter{
    /**
     * All seven methods share this field, so overlapping requests deliver their results to the
     * same view in whatever order they complete.
     */
    private VideoListContrant.View view;
    public VideoListPresenter(VideoListContrant.View view){
        this.view=view;
    }
    /**
     * ishot, page and limit reach VideoListApi.getHomeHotVideo in that order. No range check is
     * made, so a zero or negative page or limit goes to the server as given.
     */
    @Override
    public void getHomeHotVideo(int ishot, int page, int limit) {
        Retrofit retrofit = BaseApi.getRetrofit();
        VideoListApi videoListApi = retrofit.create(VideoListApi.class);
        Observable<VideoListModel> observable=videoListApi.getHomeHotVideo(ishot,page,limit);
        observable.compose(BaseRxSchedulers.<VideoListModel>compose()).subscribe(new BaseObserver<VideoListModel>() {
            @Override
            protected void onSuccess(VideoListModel videoListModel) {
                view.Success(videoListModel);
            }

            @Override
            protected void onError(String msg) {
                view.Fail(msg);
            }
        });
    }

    /**
     * Follows the same flow as getHomeHotVideo, with only the API method and the isrecommend value
     * differing. The view cannot tell the two results apart from the callback.
     */
    @Override
    public void getRecommendVideo(int isrecommend, int page, int limit) {
        Retrofit retrofit = BaseApi.getRetrofit();
        VideoListApi videoListApi = retrofit.create(VideoListApi.class);
        Observable<VideoListModel> observable=videoListApi.getRecommendVideo(isrecommend,page,limit);
        observable.compose(BaseRxSchedulers.<VideoListModel>compose()).subscribe(new BaseObserver<VideoListModel>() {
            @Override
            protected void onSuccess(VideoListModel videoListModel) {
                view.Success(videoListModel);
            }

            @Override
            protected void onError(String msg) {
                view.Fail(msg);
            }
        });
    }

    /**
     * isNews never reaches the server. The anonymous observer captures it and hands it back with
     * the result, which lets the view tell which kind of load a reply answers.
     */
    @Override
    public void getNewsVideo( int page, int limit,boolean isNews) {
        Retrofit retrofit = BaseApi.getRetrofit();
        VideoListApi videoListApi = retrofit.create(VideoListApi.class);
        // Unlike the other list requests, this one carries no filter id.
        Observable<VideoListModel> observable=videoListApi.getNewsVideo(page,limit);
        observable.compose(BaseRxSchedulers.<VideoListModel>compose()).subscribe(new BaseObserver<VideoListModel>() {
            @Override
            protected void onSuccess(VideoListModel videoListModel) {
                // This is the only callback here that uses the two-argument Success. A failure
                // still goes to the plain Fail and carries no isNews value.
                view.Success(videoListModel,isNews);
            }

            @Override
            protected void onError(String msg) {
                view.Fail(msg);
            }
        });
    }

    /**
     * The parameter order here is page, limit, expertsid. This differs from getHomeHotVideo and
     * getRecommendVideo, where the filter value comes first, and the API call uses the same order
     * as this method.
     */
    @Override
    public void getExpertVideo(int page, int limit, int expertsid) {
        Retrofit retrofit = BaseApi.getRetrofit();
        VideoListApi videoListApi = retrofit.create(VideoListApi.class);
        Observable<VideoListModel> observable=videoListApi.getExpertVideo(page,limit,expertsid);
        observable.compose(BaseRxSchedulers.<VideoListModel>compose()).subscribe(new BaseObserver<VideoListModel>() {
            @Override
            protected void onSuccess(VideoListModel videoListModel) {
                view.Success(videoListModel);
            }

            @Override
            protected void onError(String msg) {
                view.Fail(msg);
            }
        });
    }

    /**
     * typeid is forwarded as is but the callback never sees it, so results for different types look
     * alike to the view.
     */
    @Override
    public void getTypeVideo(int typeid, int childtypeid, int page, int limit) {
        Retrofit retrofit = BaseApi.getRetrofit();
        VideoListApi videoListApi = retrofit.create(VideoListApi.class);
        // Four values go out in the order typeid, childtypeid, page, limit, and none of them is
        // checked here.
        Observable<VideoListModel> observable=videoListApi.getTypeVideo(typeid,childtypeid,page,limit);
        observable.compose(BaseRxSchedulers.<VideoListModel>compose()).subscribe(new BaseObserver<VideoListModel>() {
            @Override
            protected void onSuccess(VideoListModel videoListModel) {
                view.Success(videoListModel);
            }

            @Override
            protected void onError(String msg) {
                view.Fail(msg);
            }
        });
    }

    /**
     * keyval is forwarded unchanged, so a null or empty keyword is left for VideoListApi and the
     * server to handle. typeid and page come before it in the call.
     */
    @Override
    public void searchVideo(int typeid, int page, String keyval) {
        Retrofit retrofit = BaseApi.getRetrofit();
        VideoListApi videoListApi = retrofit.create(VideoListApi.class);
        Observable<VideoListModel> observable=videoListApi.searchVideo(typeid,page,keyval);
        observable.compose(BaseRxSchedulers.<VideoListModel>compose()).subscribe(new BaseObserver<VideoListModel>() {
            @Override
            protected void onSuccess(VideoListModel videoListModel) {
                view.Success(videoListModel);
            }

            @Override
            protected void onError(String msg) {
                view.Fail(msg);
            }
        });
    }

    /**
     * Takes only a page, so no limit or filter id is sent.
     */
    @Override
    public void getVideoList(int page) {
        Retrofit retrofit = BaseApi.getRetrofit();
        VideoListApi videoListApi = retrofit.create(VideoListApi.class);
        Observable<VideoListModel> observable=videoListApi.getVideoList(page);
        // This request uses the same callback pair as the others, so its results also reach the
        // view's single-argument Success.
        observable.compose(BaseRxSchedulers.<VideoListModel>compose()).subscribe(new BaseObserver<VideoListModel>() {
            @Override
            protected void onSuccess(VideoListModel videoListModel) {
                view.Success(videoListModel);
            }

            @Override
            protected void onError(String msg) {
                view.Fail(msg);
            }
        });
    }
}
