/*
 * Registration either from ten separate fields or from a prebuilt RequestBody, and both report a
 * RegisterModle or an error. The presenter type is spelled Persenter here.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.RegisterModle;

import okhttp3.RequestBody;

public interface RegisterContract {
    interface Persenter{
        void register(int type, String name, int level, String province, String city, String county, String phone, String validacode, String areapass, String token);
        void register(RequestBody requestBody);
    }
    interface View{
        void Success(RegisterModle model);
        void Fail(String msg);
    }
}
