/*
 * Base class for the app's activities. onCreate fixes a no-title portrait window, inflates the
 * layout id from setLayout, binds ButterKnife views and adjusts the status bar. It then calls
 * initView and getData and registers the activity with ActivityManage, and onDestroy unregisters
 * it. Each activity owns one ProgressDialog, created in onCreate and shared by showProgressDialo
 * and dismissProgressDialo.
 */
package com.solvovo.yuanyoutang.base;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import butterknife.ButterKnife;

import com.solvovo.yuanyoutang.statusbar.StatusBarUtil;
import com.solvovo.yuanyoutang.utils.ActivityManage;

/**
 * Activity基类
 *
 */

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Null until onCreate runs, and showProgressDialo has no null check, so calling it before
     * onCreate throws NullPointerException.
     */
    private ProgressDialog progressDialog = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //设置界面布局，后续通过ButterKnife进行绑定
        setContentView(setLayout());
        //绑定黄油刀
        ButterKnife.bind(this);
        //状态栏颜色
        statusBarColor();
        // Created before initView and getData, so subclasses may show the dialog from either.
        progressDialog = new ProgressDialog(this);

        //初始化控件和数据
        initView();
        // Runs after initView, so views are bound and set up before any data request starts.
        getData();
        //添加Activity到栈
        ActivityManage.addActivity(this);
    }

    /**
     * 子类需要实现的方法
     * 实现添加控件
     */
    protected abstract void initView();

    /**
     * 子类需要重写的方法
     * 获取数据
     */
    protected abstract void getData();

    /**
     * 设置布局
     */
    protected abstract int setLayout();

    /**
     * 状态栏适配
     */
    protected void statusBarColor() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // setStatusBarDarkTheme returns false when dark status-bar text cannot be applied, and
        // only then is the translucent black colour used.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    /**
     * 加载框
     * 在需要使用的Acivity直接调用该接口进行加载
     * 如果为空字符串则使用默认字符串
     */
    public void showProgressDialo(String msg) {
        // msg must not be null because equals is called on it; an empty string switches to the
        // default text.
        if (msg.equals("")) {
            msg = "正在加载...";
        }
        progressDialog.setMessage(msg);
        // Because it is not cancelable, the back key cannot close the dialog, so only
        // dismissProgressDialo hides it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * 隐藏加载动画
     * 当数据获取成功或是失败都应该隐藏
     */
    public void dismissProgressDialo() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
    @Override
    protected void onDestroy() {
        // Pairs with addActivity in onCreate. A dialog still showing goes with the activity.
        dismissProgressDialo();
        super.onDestroy();
        //关闭Activity从栈中移除
        ActivityManage.removeActivity(this);
    }
}
