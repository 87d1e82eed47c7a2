/*
 * Defines a view with two Success overloads, one per result model, plus Fail, and a presenter
 * whose two requests each take the login id.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.TaskListModel;
import com.solvovo.yuanyoutang.modle.TaskModel;

public interface TaskListContract {

    interface View {

        void Success(TaskListModel model);

        void Success(TaskModel taskModel);

        void Fail(String s);

    }

    interface Presneter {

        void getTaskList(int loginid);

        void getTesk(int loginid);
    }
}
