package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.AnswerCommentsModle;

public interface AnswerCommentsContract {
    interface Presenter{
        /**
         * Paged by page and pageSize, unlike getCaseComments, which takes only a page.
         */
        void getAnswerComments(int answerId,int page, int pageSize);
    }
    interface View{
        void Success(AnswerCommentsModle model);
        void Fail(String msg);
    }
}
