package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.QueryIdModle;

public interface QueryIdContract {
    interface Presenter{
        /**
         * Takes only pid; the list is not paged.
         */
        void getQueryList(int pid);
    }
    interface View{
        void Success(QueryIdModle model);
        void Fail(String msg);
    }
}
