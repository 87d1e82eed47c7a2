package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.ExpertsAnswerListModle;

public interface ExpertsAnswerListContract {
    interface Presenter{
        /**
         * Only a userId is sent; the result is not paged.
         */
        void getExpertsAnswerList(int userId);
    }
    interface View{
        void Success(ExpertsAnswerListModle model);
        void Fail(String msg);
    }
}
