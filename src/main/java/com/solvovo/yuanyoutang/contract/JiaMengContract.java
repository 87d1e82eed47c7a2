package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.JiaMengModel;

public interface JiaMengContract {
    interface Presenter{
        /**
         * Five Strings, then an int loginid. The order of the Strings must match exactly.
         */
        void putJiaMeng(String name,String companyName,String phone,String companyAddress,String content,int loginid);
    }
    interface View{

        void Success(JiaMengModel model);
        void Fail(String msg);
    }
}
