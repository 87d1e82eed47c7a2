/*
 * Defines view callbacks that receive an SmsCodeModel or error text, and a presenter that sends a
 * code for a token and phone.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.SmsCodeModel;

public interface SmsCodeContract {

    interface  View{

        void Success(SmsCodeModel model);

        void Fail(String s);
    }

    interface  Presenter{

        void sendCode(String token,String phone);

    }


}
