/*
 * Password reset that sends a token, phone, new password, repeated password and code, all as
 * Strings; the View gets a ForgetPwdModel or an error.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.ForgetPwdModel;

public interface ForgetPwdContract {
    interface Presenter{
        //忘记密码
        void fotgetPwd(String token,String phone,String newPassword,String repeatPassword,String code);
    }
    interface View{
        void Success(ForgetPwdModel model);
        void Fail(String msg);
    }
}
