/*
 * Sign request for one userId, answered with a SignModel or an error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.SignModel;

public interface SignContract {
    interface Presenter{
        void sign(  int userId);
    }
    interface View{
        void Success(SignModel model);
        void Fail(String msg);
    }
}
