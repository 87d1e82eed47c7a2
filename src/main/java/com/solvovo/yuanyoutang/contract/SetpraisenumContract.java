/*
 * Praise request by type, target id and userId, answered through the View with a SetpraisenumModle
 * or an error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.SetpraisenumModle;

public interface SetpraisenumContract {
    interface Presenter{
        /**
         * Order is type, id, userId.
         */
        void setPraise(  int type,int id,int userId);
    }
    interface View{
        void Success(SetpraisenumModle model);
        void Fail(String msg);
    }
}
