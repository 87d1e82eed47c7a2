package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.AnswerCommentsModle;

public interface AnswerCommentsContract {
    interface Presenter{
        /**
         * Sends loginid after the page, unlike getCaseComments, which takes only a page.
         */
        void getAnswerComments(int answerId,int page, int loginid);
    }
    interface View{
        void Success(AnswerCommentsModle model);
        void Fail(String msg);
    }
}
