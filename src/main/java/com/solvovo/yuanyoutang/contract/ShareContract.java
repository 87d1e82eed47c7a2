package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.ShareModel;

public interface ShareContract {
    interface Presenter{
        /**
         * Order is id, toValue, userId. All are ints, so swaps still compile.
         */
        void shareUrl(int  id,int toValue,int userId);
    }
    interface View{
        void Success(ShareModel model);
        void Fail(String msg);
    }
}
