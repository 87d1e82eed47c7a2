package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.base.IModel;

public interface CollectionTypeListContract {
    interface Presenter{
        //新闻列表
        void getCollectionNews(int type,int page, int pageSize);
        //问题
        void getCollectionAnswer(int type,int page, int pageSize);
        //案例
        void getCollectionCase(int type,int page, int pageSize);
        //视频
        void getCollectionVideo(int type,int page, int pageSize);
    }
    /**
     * Success takes the IModel base type because four requests share it. Views cast to the
     * concrete model.
     */
    interface View{
        void Success(IModel model);
        void Fail(String msg);
    }
}
