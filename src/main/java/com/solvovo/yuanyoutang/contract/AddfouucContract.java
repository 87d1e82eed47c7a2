package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.AddfouucModle;

public interface AddfouucContract {
    interface Presenter{
        /**
         * Argument order is type, tovalue, userId, as in SetpraisenumContract.setPraise.
         */
        void addFouuc(  int type,int tovalue,int userId);
    }
    interface View{
        void Success(AddfouucModle model);
        void Fail(String msg);
    }
}
