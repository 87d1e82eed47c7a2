/*
 * Password change for a user from pwd to newPwd, reporting an EditPasswordModel or an error
 * message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.EditPasswordModel;

public interface EditPasswordContract {
    interface Presenter{
        void editPwd(int userId, String pwd, String newPwd);
    }
    interface View{
        void Success(EditPasswordModel model);
        void Fail(String msg);
    }
}
