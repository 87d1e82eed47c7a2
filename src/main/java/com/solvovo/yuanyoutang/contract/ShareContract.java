package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.ShareModel;

public interface ShareContract {
    interface Presenter{
        /**
         * Order is userId, id, type. All are ints, so swaps still compile.
         */
        void shareUrl(int  userId,int id,int type);
    }
    interface View{
        void Success(ShareModel model);
        void Fail(String msg);
    }
}
