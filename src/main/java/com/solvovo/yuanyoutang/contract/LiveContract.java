/*
 * Paged live list by typeid, answered through the View with a LiveModel or an error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.LiveModel;

public interface LiveContract {
    interface Presenter{
        void getLiveList(int typeid,int page);
    }
    interface View{
        void Success(LiveModel model);
        void Fail(String msg);
    }
}
