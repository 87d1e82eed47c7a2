package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.DelCollectionModel;

public interface DelCollectionContract {
    interface Presenter{
        /**
         * Order is userId then collectionId. Both are ints, so swapping them still compiles.
         */
        void delColl(  int userId,int collectionId);
    }
    interface View{
        void Success(DelCollectionModel model);
        void Fail(String msg);
    }
}
