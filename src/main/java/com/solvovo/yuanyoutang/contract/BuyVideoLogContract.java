package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.BuyVideoLogModel;

public interface BuyVideoLogContract {
    interface Presenter{
        /**
         * Takes only paging values, with no userId, unlike BuyLogContract.getLogList.
         */
        void videoLogList(int page, int pageSize);
    }
    interface View{
        void Success(BuyVideoLogModel model);
        void Fail(String msg);
    }
}
