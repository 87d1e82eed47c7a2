/*
 * Image request for one live entry by liveId, with callbacks for a LiveImgModle or an error
 * message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.LiveImgModle;

public interface LiveImgContract {
    interface Presenter{
        void getLiveImg(int liveId);
    }
    interface View{
        void Success(LiveImgModle model);
        void Fail(String msg);
    }
}
