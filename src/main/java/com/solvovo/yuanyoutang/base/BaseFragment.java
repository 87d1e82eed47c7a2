/*
 * Base class for the app's fragments. onCreate builds one ProgressDialog from the host context.
 * onCreateView inflates the layout id from setLayout, binds ButterKnife to that view and calls
 * initView, and onDestroyView releases the binding. The dialog helpers behave like the ones in
 * BaseActivity.
 */
package com.solvovo.yuanyoutang.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类
 *
 */

public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreateView; after onDestroyView unbinds it, the bound view fields must not be used.
     */
    private Unbinder unbinder;
    private ProgressDialog progressDialog = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //绑定R.layout布局
        View view = inflater.inflate(setLayout(), container, false);
        //butterknife绑定
        unbinder = ButterKnife.bind(this, view);
        // Called after binding, so initView can use the bound fields.
        initView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the dialog already exists when initView runs.
        progressDialog = new ProgressDialog(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind ButterKnife.
        unbinder.unbind();
    }

    /**
     * 子类需要实现的方法
     * 实现添加控件
     */
    protected abstract void initView();

    /**
     * 设置布局
     */
    protected abstract int setLayout();

    /**
     * 加载框
     * 在需要使用的Acivity直接调用该接口进行加载
     * 如果为空字符串则使用默认字符串
     */
    public void showProgressDialo(String msg) {
        // A null msg throws here, and an empty one uses the default text.
        if (msg.equals("")) {
            msg = "正在加载...";
        }
        progressDialog.setMessage(msg);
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
}
