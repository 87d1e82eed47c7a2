/*
 * Adapts an RxJava Observer to two callbacks. Each onNext value goes to onSuccess, and onError
 * turns the exception type into a Chinese message passed to onError(String). Subscription and
 * completion do nothing, so the Disposable is not kept.
 */
package com.solvovo.yuanyoutang.baseUrl;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * BaseObserver 是 io.reactivex.Observer 的封装类。可根据实际需求进行扩展
 *
 */
public abstract class BaseObserver<T> implements Observer<T> {

    protected BaseObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Gson's JsonSyntaxException and JsonIOException both extend JsonParseException, so the
        // later JsonParseException branch would also match them, and all four JSON branches give
        // the same text. Any type not listed falls to the last branch.
        if (e instanceof SocketTimeoutException) {
            onError("连接超时,请稍后重试");
        } else if (e instanceof ConnectException) {
            onError("连接异常");
        } else if (e instanceof UnknownHostException) {
            onError("连接不到服务器");
        } else if (e instanceof JsonSyntaxException) {
            onError("数据解析异常");
        } else if (e instanceof JSONException) {
            onError("数据解析异常");
        } else if (e instanceof JsonIOException) {
            onError("数据解析异常");
        }else if(e instanceof JsonParseException){
            onError("数据解析异常");
        }else if (e instanceof HttpException) {
            // Retrofit raises HttpException for a response with a non-2xx status code.
            onError("网页异常");

        } else {
            onError("未知错误");
        }
    }

    @Override
    public void onComplete() {
        /*请求完成*/
    }

    protected abstract void onSuccess(T o);

    /**
     * Receives only the mapped text; the Throwable itself is not passed on.
     */
    protected abstract void onError(String msg);
}
