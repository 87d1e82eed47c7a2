/*
 * Help and feedback submission with a prebuilt RequestBody, answered through the View with a
 * HelpModel or an error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.HelpModel;

import okhttp3.RequestBody;

public interface HelpApiContract {
    interface Presenter{
        //帮助与反馈
        void helpAdd(RequestBody body);
    }
    interface View{
        void Success(HelpModel model);
        void Fail(String msg);
    }
}
