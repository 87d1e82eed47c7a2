/*
 * Paged request for a user's purchase log by type and page size, answered with a BuyLogModel or an
 * error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.BuyLogModel;

public interface BuyLogContract {
    interface Presenter{
        void getLogList(int userId,int type,int page,int pageSize);
    }
    interface View{
        void Success(BuyLogModel model);
        void Fail(String msg);
    }
}
