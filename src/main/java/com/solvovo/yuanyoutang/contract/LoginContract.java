package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.LoginModle;

public interface LoginContract {
    interface Presenter{
        /**
         * type is a String here, and only code login takes a token.
         */
        void codeLogin(String type,String phone,String token,String code);
        void pwdLogin(String phone,String pwd);
    }
    interface View{
        void Success(LoginModle model);
        void Fail(String msg);
    }
}
