/*
 * Phone request for one userId, answered with a PhoneModel or an error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.PhoneModel;

public interface PhoneContract {
    interface Presenter{
        void getPhone(int userId);
    }
    interface View{
        void Success(PhoneModel model);
        void Fail(String msg);
    }
}
