/*
 * Supplies a transformer that subscribes upstream on the io scheduler and delivers results on the
 * Android main thread.
 */
package com.solvovo.yuanyoutang.baseUrl;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换: io线程请求, 主线程回调
 */
public class BaseRxSchedulers {

    public static <T> ObservableTransformer<T, T> compose() {
        // Apply it with compose() on an Observable.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
