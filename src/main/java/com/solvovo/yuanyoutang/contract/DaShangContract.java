package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.DaShangModel;

public interface DaShangContract {
    interface Presenter{
        /**
         * The amount (cost) goes between userId and videoId.
         */
        void dashang(  int userId,int cost,int videoId);
    }
    interface View{
        void Success(DaShangModel model);
        void Fail(String msg);
    }
}
