/*
 * Loads task data for the view through two independent requests on TaskListApi. getTaskList
 * fetches a TaskListModel for a login id, and getTesk fetches a TaskModel by id. Each method
 * builds its own Retrofit proxy, applies the shared BaseRxSchedulers transformer and subscribes a
 * BaseObserver. Both deliver to the same TaskListContract.View, and Success is called with either
 * a TaskListModel or a TaskModel. Both methods report failures through the same Fail, so a failure
 * message alone does not say which request failed.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.TaskListApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.TaskListContract;
import com.solvovo.yuanyoutang.modle.TaskListModel;
import com.solvovo.yuanyoutang.modle.TaskModel;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class TaskListPresnter implements TaskListContract.Presneter {
    private TaskListContract.View mView;

    public TaskListPresnter(TaskListContract.View view) {
        this.mView = view;
    }

    @Override
    public void getTaskList(int loginid) {
        Retrofit retrofit = BaseApi.getRetrofit();
        TaskListApi taskListApi = retrofit.create(TaskListApi.class);
        // loginid is sent as given, and no lower bound is enforced here.
        Observable<TaskListModel> observable = taskListApi.getTaskList(loginid);
        observable.compose(BaseRxSchedulers.<TaskListModel>compose()).subscribe(new BaseObserver<TaskListModel>() {
            @Override
            protected void onSuccess(TaskListModel taskListModel) {
                mView.Success(taskListModel);
            }

            @Override
            protected void onError(String msg) {
                mView.Fail(msg);
            }
        });

    }

    @Override
    public void getTesk(int id) {
        Retrofit retrofit = BaseApi.getRetrofit();
        TaskListApi taskListApi = retrofit.create(TaskListApi.class);
        Observable<TaskModel> observable = taskListApi.getTesk(id);
        // If getTaskList and getTesk are in flight together, their replies can reach the view in
        // either order, because each subscription completes on its own.
        observable.compose(BaseRxSchedulers.<TaskModel>compose()).subscribe(new BaseObserver<TaskModel>() {
            @Override
            protected void onSuccess(TaskModel taskModel) {
                mView.Success(taskModel);
            }

            @Override
            protected void onError(String msg) {
                mView.Fail(msg);
            }
        });
    }
}
