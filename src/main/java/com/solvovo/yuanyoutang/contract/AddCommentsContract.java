package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.AddCommentsModle;

public interface AddCommentsContract {
    interface Presenter{
        /**
         * Every variant takes the user, comment text and atId first.
         */
        void addCaseComments( int userId, String comment, int atId, int caseId );
        void addVideoComments(int userId, String comment, int atId, int videoId);

        /**
         * Takes two more ids than the case or video variants.
         */
        void addAnswerComments(int userId, String comment, int atId, int answerId, int userAnswerId, int replyId);
    }
    interface View{
        void Success(AddCommentsModle model);
        void Fail(String msg);
    }
}
