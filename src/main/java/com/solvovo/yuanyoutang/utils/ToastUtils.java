/*
 * Shows a short toast through the application context, so no activity is needed. Null text, or a
 * missing app instance, does nothing.
 */
package com.solvovo.yuanyoutang.utils;

import android.widget.Toast;

import com.solvovo.yuanyoutang.MyApp;

/**
 * 全局短提示，使用 Application 的 Context
 */
public class ToastUtils {

    public static void show(String msg) {
        if (msg == null || MyApp.getInstance() == null) {
            return;
        }
        Toast.makeText(MyApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
