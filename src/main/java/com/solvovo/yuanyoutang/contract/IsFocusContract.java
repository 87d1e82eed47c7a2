/*
 * Focus-status query for userId against focUserId by type, answered with an IsFocusModle or an
 * error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.IsFocusModle;

public interface IsFocusContract {
    interface Presenter{
        void isFocus(int userId,int type,int focUserId);
    }
    interface View{
        void Success(IsFocusModle model);
        void Fail(String msg);
    }
}
