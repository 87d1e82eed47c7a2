/*
 * Request by a single id; the View gets a DisAndJLModel or an error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.DisAndJLModel;

public interface DisAndJLContract {
    interface Presenter{
        void disAndJl(  int id);
    }
    interface View{
        void Success(DisAndJLModel model);
        void Fail(String msg);
    }
}
