/*
 * Shows a list screen with a fixed title. In initView, its RecyclerView gets a linear layout and a
 * BrowseAdapter over a list of three "1" strings. getData loads nothing, and the back icon closes
 * the activity. BrowseActivity_ViewBinding fills the annotated fields, and setLayout supplies the
 * layout.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.BrowseAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BrowseActivity extends BaseActivity {
    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    @BindView(R.id.browse_rv)
    RecyclerView browseRv;
    private BrowseAdapter adapter;
    private List<String> list;
    @Override
    protected void initView() {
        baseTvTitle.setText("浏览记录");
        browseRv.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        // The loop runs three times, so the adapter always receives exactly three equal entries.
        for (int i=0;i<3;i++){
            list.add("1");
        }
        adapter = new BrowseAdapter(list);
        browseRv.setAdapter(adapter);
    }

    @OnClick(R.id.base_iv_back)
    public void OnClick(){
        finish();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_browse;
    }
}
