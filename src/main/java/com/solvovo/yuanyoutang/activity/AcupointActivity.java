/*
 * Loads one grouped acupoint list and shows it twice: as the main list of groups and as a narrow
 * letter column built from the same data. getData shows a progress dialog and asks
 * QueryIdPresenter for the list, and the presenter answers through Success or Fail, which both
 * close the dialog. Tapping a letter scrolls the main list so that letter's group sits at the top.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.AcupointAdapter;
import com.solvovo.yuanyoutang.adapter.IndexAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.QueryIdContract;
import com.solvovo.yuanyoutang.modle.QueryIdModle;
import com.solvovo.yuanyoutang.presenter.QueryIdPresenter;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 穴位: acupoints grouped by initial (common/pinyintypelist pid=11) with a letter index, as
 * QueryActivity shows them. An entry opens its page (AcupointAdapter); 更多 opens the acupoint
 * articles (CollegeBaseActivity, college_id 11).
 */
public class AcupointActivity extends BaseActivity implements QueryIdContract.View, View.OnClickListener {
    private RecyclerView acupointRv;
    private AcupointAdapter adapter;
    private IndexAdapter indexAdapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_acupoint;
    }

    @Override
    protected void initView() {
        findViewById(R.id.base_iv_back).setOnClickListener(this);
        findViewById(R.id.acupoint_more).setOnClickListener(this);
        acupointRv = (RecyclerView) findViewById(R.id.acupoint_rv);
        acupointRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; Success replaces the data once the request returns.
        adapter = new AcupointAdapter(new ArrayList<QueryIdModle.DataBeanX>(), this);
        acupointRv.setAdapter(adapter);

        RecyclerView indexRv = (RecyclerView) findViewById(R.id.acupoint_index);
        indexRv.setLayoutManager(new LinearLayoutManager(this));
        indexAdapter = new IndexAdapter(new ArrayList<QueryIdModle.DataBeanX>());
        indexRv.setAdapter(indexAdapter);
        // Both lists hold the same groups in the same order, so a letter's position is its group's.
        indexAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                ((LinearLayoutManager) acupointRv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        });
    }

    @Override
    protected void getData() {
        showProgressDialo("");
        new QueryIdPresenter(this).getQueryList(11);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_iv_back:
                finish();
                break;
            case R.id.acupoint_more:
                startActivity(new Intent(this, CollegeBaseActivity.class).putExtra("college_id", 11));
                break;
        }
    }

    @Override
    public void Success(QueryIdModle model) {
        dismissProgressDialo();
        // On any other code the dialog is already closed but nothing is shown: the lists stay as
        // they were and no message appears.
        if (model.getCode() == 1) {
            adapter.setNewData(model.getData());
            indexAdapter.setNewData(model.getData());
        }
    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        // The presenter's error text is shown as is, and the lists keep whatever they already had.
        ToastUtils.show(msg);
    }
}
