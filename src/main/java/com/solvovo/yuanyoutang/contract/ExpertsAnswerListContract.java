package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.ExpertsAnswerListModle;

public interface ExpertsAnswerListContract {
    interface Presenter{
        /**
         * Only a page is sent, with no page size.
         */
        void getExpertsAnswerList(int page);
    }
    interface View{
        void Success(ExpertsAnswerListModle model);
        void Fail(String msg);
    }
}
