package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.JiaMengModel;

public interface JiaMengContract {
    interface Presenter{
        /**
         * Five Strings, then an int type. The order of the Strings must match exactly.
         */
        void putJiaMeng(String name,String phone,String companyName,String companyAddress,String content,int type);
    }
    interface View{

        void Success(JiaMengModel model);
        void Fail(String msg);
    }
}
