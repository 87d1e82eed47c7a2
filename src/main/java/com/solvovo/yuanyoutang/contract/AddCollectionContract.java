package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.AddCollectionModle;

public interface AddCollectionContract {
    interface Presenter{
        /**
         * Same four arguments, in the same order, as IscollectionContract.isCollection.
         */
        void addCollection(int userId,int type,int articleId,int module);
    }
    interface View{
        void Success(AddCollectionModle model);
        void Fail(String msg);
    }
}
