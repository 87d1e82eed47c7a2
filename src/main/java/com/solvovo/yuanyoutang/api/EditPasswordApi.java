/*
 * Declares a form-encoded POST to user/edit_password that sends loginid together with the old and
 * new password strings as the oldpassword and password fields.
 */
package com.solvovo.yuanyoutang.api;

import com.solvovo.yuanyoutang.modle.EditPasswordModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EditPasswordApi {
    @FormUrlEncoded
    @POST("user/edit_password")
    Observable<EditPasswordModel> editPwd(@Field("loginid") int loginid, @Field("oldpassword") String oldpassword, @Field("password") String password );
}
