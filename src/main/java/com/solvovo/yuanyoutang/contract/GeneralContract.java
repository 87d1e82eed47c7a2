package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.GeneralModel;

public interface GeneralContract {
    interface Presenter{
        /**
         * Takes only fid; the result arrives as a GeneralModel.
         */
        void getGrade(int fid);
    }
    interface View{
        void Success(GeneralModel model);
        void Fail(String msg);
    }
}
