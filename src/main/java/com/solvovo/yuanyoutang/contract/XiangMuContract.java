/*
 * Links a parameterless presenter request, xiangmuInfo, with a view that receives the XiangMuModle
 * or error text.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.XiangMuModle;

public interface XiangMuContract {

    interface View {

        void Success(XiangMuModle modle);

        void Fail(String s);
    }

    interface Presenter {

        void xiangmuInfo();
    }
}
