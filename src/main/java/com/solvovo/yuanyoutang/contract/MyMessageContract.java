/*
 * Paged comment and like message lists, plus deletion by id. Success is overloaded: list results
 * arrive as a base IModel and deletion as a DelMessageModel, and the compiler picks the overload
 * from the argument's static type.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.base.IModel;
import com.solvovo.yuanyoutang.modle.DelMessageModel;

public interface MyMessageContract {
    interface Presenter{
        void messageCommentList(int userId,int jontic_type, int page);
        void messageZanList(int userId,int jontic_type, int page);
        void delMessage(int id);
    }
    interface View{
        void Success(IModel model);

        void Success(DelMessageModel model);

        void Fail(String msg);
    }
}
