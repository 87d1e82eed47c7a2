/*
 * Paged request for one case's comments, answered through the View with a CaseCommentsModle or an
 * error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.CaseCommentsModle;

public interface CaseCommentsContract {
    interface Presenter{
        void  getCaseComments(int caseId, int page);
    }
    interface View{
        void Success(CaseCommentsModle model);
        void Fail(String msg);
    }
}
