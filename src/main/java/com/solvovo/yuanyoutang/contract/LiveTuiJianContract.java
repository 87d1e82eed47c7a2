/*
 * Request by id whose result uses LiveModel, the same model that LiveContract returns.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.LiveModel;

public interface LiveTuiJianContract {
    interface Presenter{
        void getLiveTuiJian(int id);
    }
    interface View{
        void Success(LiveModel model);
        void Fail(String msg);
    }
}
