/*
 * Shows a project page. initView sends one presenter request, shows the progress dialog and sets
 * up a two-column grid with an empty adapter. The Success reply fills the header image, title and
 * description from the category block and replaces the grid rows with the reply's info list; Fail
 * closes the dialog and shows the message. Tapping a grid child opens WebActivity with that row's
 * url and title.
 */
package com.solvovo.yuanyoutang.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.activity.WebActivity;
import com.solvovo.yuanyoutang.adapter.XmItemAdapter;
import com.solvovo.yuanyoutang.base.BaseFragment;
import com.solvovo.yuanyoutang.contract.XiangMuContract;
import com.solvovo.yuanyoutang.modle.XiangMuModle;
import com.solvovo.yuanyoutang.presenter.XiangMuPresenter;
import com.solvovo.yuanyoutang.utils.GildeUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class XiangMuFragment extends BaseFragment implements XiangMuContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.xmImage)
    ImageView xmImage;
    @BindView(R.id.xmTitle)
    TextView xmTitle;
    @BindView(R.id.xmDes)
    TextView xmDes;
    @BindView(R.id.xmRecycler)
    RecyclerView xmRecycler;

    private XiangMuPresenter presenter;
    private List<XiangMuModle.DataBean.InfolistBean> list;
    private XmItemAdapter mAdapter;

    @Override
    protected int setLayout() {
        return R.layout.fragment_xiangmu;
    }

    @Override
    protected void initView() {
        presenter = new XiangMuPresenter(this);
        presenter.xiangmuInfo();
        showProgressDialo("");

        // The grid starts empty; rows arrive only through setNewData in Success.
        xmRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list = new ArrayList<>();
        mAdapter = new XmItemAdapter(list, getContext());
        xmRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void Success(XiangMuModle modle) {
        //项目简介
        dismissProgressDialo();
        String coverpic = modle.getData().getCatadata().getCoverpic();
        // no_banner is passed to GildeUtils along with the cover URL.
        GildeUtils.setImg(getContext(), coverpic, R.drawable.no_banner, xmImage);
        String typename = modle.getData().getCatadata().getTypename();
        xmTitle.setText(typename);
        String description = modle.getData().getCatadata().getDescription();
        xmDes.setText(description);
        //推荐图标
        List<XiangMuModle.DataBean.InfolistBean> infolist = modle.getData().getInfolist();
        // setNewData replaces the adapter's rows, so the list created in initView is no longer the
        // one on screen.
        mAdapter.setNewData(infolist);
    }

    @Override
    public void Fail(String message) {
        dismissProgressDialo();
        // Failures here are shown to the user as a toast with the presenter's message.
        ToastUtils.show(message);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current rows, the list last given in Success.
        XiangMuModle.DataBean.InfolistBean infolistBean = mAdapter.getData().get(position);
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("web_url", infolistBean.getUrl());
        intent.putExtra("web_title", infolistBean.getTitle());
        // web_type is passed to WebActivity as the fixed value 1.
        intent.putExtra("web_type", 1);
        startActivity(intent);
    }
}
