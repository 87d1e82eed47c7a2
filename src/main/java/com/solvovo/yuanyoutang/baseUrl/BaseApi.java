/*
 * Lazily builds a single shared Retrofit instance that parses bodies with Gson and returns RxJava2
 * types. Later calls reuse it.
 */
package com.solvovo.yuanyoutang.baseUrl;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求基类: 一个Retrofit实例, Gson解析 + RxJava2适配
 * 接口地址默认为服务器地址, 系统属性 api.base.url 可指向其他服务器(如本机的接口替身)
 */
public class BaseApi {
    public static final String BASE_URL = "http://app.example/index.php/api/";

    /**
     * Built on the first getRetrofit call. The synchronized method keeps two threads from building
     * two instances.
     */
    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
