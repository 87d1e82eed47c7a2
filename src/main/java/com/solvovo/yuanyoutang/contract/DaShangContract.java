package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.DaShangModel;

public interface DaShangContract {
    interface Presenter{
        /**
         * The third argument here is amount, where similar calls pass userId.
         */
        void dashang(  int type,int tovalue,int amount);
    }
    interface View{
        void Success(DaShangModel model);
        void Fail(String msg);
    }
}
