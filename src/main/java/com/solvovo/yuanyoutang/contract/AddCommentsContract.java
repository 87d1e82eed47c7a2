package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.AddCommentsModle;

public interface AddCommentsContract {
    interface Presenter{
        /**
         * Every variant takes the target id, comment text, uid and usertype first.
         */
        void addCaseComments( int case_id, String comment, int uid, int usertype );
        void addVideoComments(int va_id, String comment, int uid, int usertype);

        /**
         * Takes two more ids than the case or video variants.
         */
        void addAnswerComments(int answer_id, String comment, int uid, int usertype, int fid, int commit_id);
    }
    interface View{
        void Success(AddCommentsModle model);
        void Fail(String msg);
    }
}
