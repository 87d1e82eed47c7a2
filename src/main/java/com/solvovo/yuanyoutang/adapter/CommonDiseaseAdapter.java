/*
 * Shows each category as a name above a three-column grid of its children, which BaseItemAdapter
 * binds. A tap on a child opens WebActivity with web type 1, the child's url, and its name as both
 * title and description. This outer adapter registers no click ids of its own.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.activity.WebActivity;
import com.solvovo.yuanyoutang.modle.DisAndJLModel;

import java.util.List;

public class CommonDiseaseAdapter extends BaseQuickAdapter<DisAndJLModel.DataBean, BaseViewHolder> {
    private Context context;

    public CommonDiseaseAdapter(@Nullable List<DisAndJLModel.DataBean> data, Context context) {
        super(R.layout.item_college_base, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DisAndJLModel.DataBean item) {
        helper.setText(R.id.tvDis, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.item_rv);
        // Three fixed columns, so 7 children fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // Final so the click listener below reads the same list this row was bound with; the
        // tapped position indexes into it.
        final List<DisAndJLModel.DataBean.ChildrenBeanX> list = item.getChildren();
        recyclerView.setLayoutManager(gridLayoutManager);
        BaseItemAdapter baseItemAdapter = new BaseItemAdapter(list);
        recyclerView.setAdapter(baseItemAdapter);
        // A new grid adapter and listener are created on every bind, so a recycled row always
        // points at its current item's children.
        baseItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("web_type", 1);
                intent.putExtra("web_url", list.get(position).getUrl());
                intent.putExtra("web_title", list.get(position).getName());
                intent.putExtra("web_des", list.get(position).getName());
                context.startActivity(intent);
            }
        });
    }
}
