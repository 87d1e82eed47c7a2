/*
 * Banner list request by type, with View callbacks for the BannerModle result or an error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.BannerModle;

public interface BannerContract {
    interface Presenter{
        void getBannerList(int type);
    }
    interface View{
        void Success(BannerModle model);
        void Fail(String msg);
    }
}
