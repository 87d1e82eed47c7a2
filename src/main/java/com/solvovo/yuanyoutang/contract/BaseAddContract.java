/*
 * Two presenter calls that each send a prebuilt OkHttp RequestBody. Both report through the same
 * View, so Success cannot tell which of the two calls finished.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.BaseAddModle;

import okhttp3.RequestBody;

public interface BaseAddContract {
    interface Presenter{
        //添加案例
        void addCase(RequestBody body);
        //添加问题
        void addExpertsAnswer(RequestBody body);
    }
    interface View{
        void Success(BaseAddModle model);
        void Fail(String msg);
    }
}
