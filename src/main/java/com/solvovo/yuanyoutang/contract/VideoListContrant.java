package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.VideoListModel;

public interface VideoListContrant {

    interface  View{
        void Success(VideoListModel model);
        /**
         * This overload lets the view tell search results apart from ordinary list loads, which
         * use the one-argument Success.
         */
        void Success(VideoListModel model,boolean isSearch);
        void Fail(String s);
    }

    interface  Persenter{
        void getVideoList(int page);

        void getExpertVideo(int expertid,int pid,int num);

        void getHomeHotVideo(int cid, int plate,int num);

        void getRecommendVideo(int pid, int typeId,int num);

        void getNewsVideo(int pid, int num,boolean isclick);

        void getTypeVideo(int typeId,int pid,int page,int num);

        void searchVideo(int pid,int num,String title);
    }
}
