/*
 * Renders a two-level list: each row shows a group name in tvDis and a nested three-column grid of
 * the group's children, built with JlItemAdapter. Tapping the group name or any child opens
 * WebActivity with web_type 1 and that node's URL.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.activity.WebActivity;
import com.solvovo.yuanyoutang.modle.DisAndJLModel;
import com.solvovo.yuanyoutang.modle.MyJLModel;

import java.util.List;

public class JLAdapterNew extends BaseQuickAdapter<MyJLModel, BaseViewHolder> {

    /**
     * Used both to build the grid layout manager and to start WebActivity.
     */
    private Context context;

    public JLAdapterNew(@Nullable List<MyJLModel> data, Context context) {
        super(R.layout.item_college_base, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyJLModel item) {
        helper.setText(R.id.tvDis, item.getChildrenBeanX().getName());
        RecyclerView rv = helper.getView(R.id.item_rv);
        // A new GridLayoutManager and JlItemAdapter are created on every bind, so a recycled row
        // never shows the previous group's children.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        List<DisAndJLModel.DataBean.ChildrenBeanX.ChildrenBean> list = item.getChildrenBeanX().getChildren();
        rv.setLayoutManager(gridLayoutManager);
        JlItemAdapter jlItemAdapter = new JlItemAdapter(list);
        rv.setAdapter(jlItemAdapter);
        // The listener reads from the captured list, so position indexes this row's children; it
        // fires only for views that JlItemAdapter registers, which is tvName.
        jlItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, WebActivity.class);
                // Both click paths send the same four extras, and web_title and web_des both carry
                // the node's name.
                intent.putExtra("web_type", 1);
                intent.putExtra("web_url", list.get(position).getUrl());
                intent.putExtra("web_title", list.get(position).getName());
                intent.putExtra("web_des", list.get(position).getName());
                context.startActivity(intent);
            }
        });
        TextView tvDis = helper.getView(R.id.tvDis);
        // The group header gets a plain click listener, because it lies outside the nested
        // adapter's item-child mechanism.
        tvDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("web_type", 1);
                intent.putExtra("web_url", item.getChildrenBeanX().getUrl());
                intent.putExtra("web_title", item.getChildrenBeanX().getName());
                intent.putExtra("web_des", item.getChildrenBeanX().getName());
                context.startActivity(intent);
            }
        });
    }
}
