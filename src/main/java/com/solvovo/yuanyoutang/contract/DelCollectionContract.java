package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.DelCollectionModel;

public interface DelCollectionContract {
    interface Presenter{
        /**
         * Order is collectionId then userId. Both are ints, so swapping them still compiles.
         */
        void delColl(  int collectionId,int userId);
    }
    interface View{
        void Success(DelCollectionModel model);
        void Fail(String msg);
    }
}
