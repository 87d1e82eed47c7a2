/*
 * Avatar and profile saves, each sending a prebuilt RequestBody. Both answer through Success with
 * a base IModel, which the View must cast.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.base.IModel;

import okhttp3.RequestBody;

public interface EditUserInfoContract {
    interface Presenter{
       //保存头像
       void editHead(RequestBody requestBody);
       //保存资料
        void editText(RequestBody requestBody);
    }
    interface View{
        void Success(IModel iModel);
        void Fail(String msg);
    }
}
