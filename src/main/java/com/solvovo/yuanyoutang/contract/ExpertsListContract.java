/*
 * Expert list requests, one overload with a leading isrecommend int, plus a keyword search. The
 * View has a searchSuccess callback beside Success, and both take an ExpertslistModle.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.ExpertslistModle;

public interface ExpertsListContract {
    interface Presenter{
        //有问必答问题列表
         void getExpertsList(int isrecommend,int page, int pageSize);
        //请求专家列表
        void getExpertsList(int page, int pageSize);
        //搜索问题
        void searchExperts(String keyword);
    }
    interface View{
        void Success(ExpertslistModle model);
        void Fail(String msg);

        void searchSuccess(ExpertslistModle model);
    }
}
