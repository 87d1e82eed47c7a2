/*
 * Paged case-list request that also sends loginid; the View receives a CaseListModle or an error
 * message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.CaseListModle;

public interface CaseListContract {
    interface Presenter{
        //请求案例列表
        void getCaseList(int page, int loginid);
    }
    interface View{
        void Success(CaseListModle model);
        void Fail(String msg);
    }
}
