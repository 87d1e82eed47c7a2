/*
 * Paged lists of a user's own answers and cases by release_type, both answered through Success
 * with a base IModel that must be cast.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.base.IModel;

public interface MyReleaseContract {
    interface Presenter{
        void getMyAnswerList(int userId,int release_type, int page);
        void getMyCaseList(int userId,int release_type, int page);
    }
    interface View{
        void Success(IModel model);
        void Fail(String msg);
    }
}
