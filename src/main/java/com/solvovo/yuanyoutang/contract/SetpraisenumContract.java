package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.SetpraisenumModle;

public interface SetpraisenumContract {
    interface Presenter{
        /**
         * Same order as AddfouucContract.addFouuc: type, tovalue, userId.
         */
        void setPraise(  int type,int tovalue,int userId);
    }
    interface View{
        void Success(SetpraisenumModle model);
        void Fail(String msg);
    }
}
