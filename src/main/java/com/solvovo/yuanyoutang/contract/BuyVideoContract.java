/*
 * Presenter call that buys a video for a user with a payType and deductionStatus, reporting a
 * BuyVideoModel or an error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.BuyVideoModel;

public interface BuyVideoContract {
    interface Presenter{
        void buyVideo(int userId,int videoId,int payType,int deductionStatus);
    }
    interface View{
        void Success(BuyVideoModel model);
        void Fail(String msg);
    }
}
