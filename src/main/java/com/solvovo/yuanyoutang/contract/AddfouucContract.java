package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.AddfouucModle;

public interface AddfouucContract {
    interface Presenter{
        /**
         * Argument order is userId, utype, followId, as in IsFocusContract.isFocus.
         */
        void addFouuc(  int userId,int utype,int followId);
    }
    interface View{
        void Success(AddfouucModle model);
        void Fail(String msg);
    }
}
