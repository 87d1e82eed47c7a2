/*
 * Links a presenter that requests user info by uid and type with a view that receives the
 * UserInfoModel or an error string.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.UserInfoModel;

public interface UserInfoContract {

    interface  View{

        void Success(UserInfoModel model);

        void Fail(String s);
    }

    interface  Presenter{
        void getUserInfo(int uid,int type);
    }
}
