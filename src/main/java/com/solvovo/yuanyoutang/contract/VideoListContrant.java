/*
 * Pairs a presenter offering seven video queries, most of them paged by page and limit, with a
 * view that gets a VideoListModel or an error string. The second Success overload adds a boolean
 * isSearch, and searchVideo is the only query that takes a keyword.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.VideoListModel;

public interface VideoListContrant {

    interface  View{
        void Success(VideoListModel model);
        void Success(VideoListModel model,boolean isSearch);
        void Fail(String s);
    }

    interface  Persenter{
        void getVideoList(int page);

        void getExpertVideo(int page,int limit,int expertsid);

        void getHomeHotVideo(int ishot, int page,int limit);

        void getRecommendVideo(int isrecommend, int page,int limit);

        void getNewsVideo(int page, int limit,boolean isNews);

        void getTypeVideo(int typeid,int childtypeid,int page,int limit);

        void searchVideo(int typeid,int page,String keyword);
    }
}
