package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.ZhuXiaoModel;

public interface ZhuXiaoContract {

    interface View {

        void Success(ZhuXiaoModel modle);

        void Fail(String s);

    }

    interface  Presenter{

        /**
         * mobile is a String here, unlike the int ids used by the other contracts.
         */
        void zhuxiao(String mobile);
    }
}
