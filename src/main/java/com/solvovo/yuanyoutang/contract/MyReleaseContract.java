package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.base.IModel;

public interface MyReleaseContract {
    interface Presenter{
        void getMyAnswerList(int userId,int page, int pageSize);
        void getMyCaseList(int userId,int page, int pageSize);
    }
    interface View{
        /**
         * Both list requests share this IModel callback. Cast to the concrete model.
         */
        void Success(IModel model);
        void Fail(String msg);
    }
}
