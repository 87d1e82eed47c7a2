/*
 * Paged request for a user's focus list by type and page size, answered with a FocusModel or an
 * error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.FocusModel;

public interface FocusContract {
    interface Presenter{
        void getFocusList(int userId,int type,int page, int pageSize);
    }
    interface View{
        void Success(FocusModel model);
        void Fail(String msg);
    }
}
