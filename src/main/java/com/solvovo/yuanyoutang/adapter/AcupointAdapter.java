/*
 * Shows grouped entries. Each row gets its group's name and a nested three-column grid whose cells
 * are bound by QueryItemAdapter. A child click inside a grid opens WebActivity. The extras are the
 * tapped entry's url, plus its typename as both title and description.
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
import com.solvovo.yuanyoutang.modle.QueryIdModle;

import java.util.List;

public class AcupointAdapter extends BaseQuickAdapter<QueryIdModle.DataBeanX, BaseViewHolder>
{
    /**
     * Used to build the grids' layout managers and to start WebActivity.
     */
    private Context context;

    public AcupointAdapter(@Nullable List<QueryIdModle.DataBeanX> data, Context context)
    {
        super(R.layout.item_query, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryIdModle.DataBeanX item) {
        helper.setText(R.id.tv_shouzimu, item.getName());

        RecyclerView itemRv = helper.getView(R.id.item_rv);
        // A new layout manager and adapter are created on every bind, because a recycled row may
        // previously have shown another group.
        itemRv.setLayoutManager(new GridLayoutManager(context, 3));
        QueryItemAdapter itemAdapter = new QueryItemAdapter(item.getData());
        itemRv.setAdapter(itemAdapter);

        // Position indexes the inner grid's list, not the outer groups. For example, tapping the
        // third cell of a group reads index 2 of that group's entries.
        itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<QueryIdModle.DataBeanX.DataBean> data = itemAdapter.getData();

                Intent intent = new Intent(context, WebActivity.class);
                // Type 1 marks this as a launch from this list; XcActivity sends 2.
                intent.putExtra("web_type", 1);
                intent.putExtra("web_url", data.get(position).getUrl());
                intent.putExtra("web_title", data.get(position).getTypename());
                intent.putExtra("web_des", data.get(position).getTypename());
                context.startActivity(intent);
            }
        });
    }
}
