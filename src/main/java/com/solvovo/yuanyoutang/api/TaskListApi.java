/*
 * Declares two Retrofit calls that each post only a loginid to different user paths, each with its
 * own reply model.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.TaskListModel;
import com.solvovo.yuanyoutang.modle.TaskModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TaskListApi {
    /**
     * Posts to user/usertasklist and parses the reply as a TaskModel.
     */
    @FormUrlEncoded
    @POST("user/usertasklist")
    Observable<TaskModel>getTesk(@Field("loginid") int loginid);

    /**
     * Posts to user/utaskstatus and parses the reply as a TaskListModel.
     */
    @FormUrlEncoded
    @POST("user/utaskstatus")
    Observable<TaskListModel>getTaskList(@Field("loginid") int loginid);
}
