/*
 * Adopt request for a single id, answered with a SetAnswerAdoptModle or an error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.SetAnswerAdoptModle;

public interface SetAnswerAdoptContract {
    interface Presenter{
        void setAdopt(int id);
    }
    interface View{
        void Success(SetAnswerAdoptModle model);
        void Fail(String msg);
    }
}
