/*
 * Presenter request for a user's video purchase log by uid and utype, with View callbacks for a
 * BuyVideoLogModel result or an error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.BuyVideoLogModel;

public interface BuyVideoLogContract {
    interface Presenter{
        /**
         * Takes no paging values, unlike BuyLogContract.getLogList.
         */
        void videoLogList(int uid, int utype);
    }
    interface View{
        void Success(BuyVideoLogModel model);
        void Fail(String msg);
    }
}
