/*
 * Purchase-status query for a user by item type and id, answered with an IsBuyVideoModel or an
 * error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.IsBuyVideoModel;

public interface IsBuyVideoContract {
    interface Presenter{
        void isBuy(int userId,int type,int id);
    }
    interface View{
        void Success(IsBuyVideoModel model);
        void Fail(String msg);
    }
}
