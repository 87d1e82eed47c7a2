/*
 * Four paged requests, one for each collected content kind, all taking loginid, utype and page in
 * that order. They share one View whose Success takes a base IModel, so the receiver must cast it
 * to the concrete model.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.base.IModel;

public interface CollectionTypeListContract {
    interface Presenter{
        //新闻列表
        void getCollectionNews(int loginid,int utype, int page);
        //问题
        void getCollectionAnswer(int loginid,int utype, int page);
        //案例
        void getCollectionCase(int loginid,int utype, int page);
        //视频
        void getCollectionVideo(int loginid,int utype, int page);
    }
    interface View{
        void Success(IModel model);
        void Fail(String msg);
    }
}
