/*
 * Builds a two-level acupoint picker. Each group row shows its name in tv_shouzimu and a
 * three-column grid of entries rendered by QueryItemAdapter. Tapping an entry flips its isSelete
 * flag in the shared bean and reloads the grid, so QueryItemAdapter redraws that entry in the
 * selected or unselected style.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.QueryIdModle;

import java.util.List;

/**
 * description：穴位查询适配器
 */

public class QueryAdapter extends BaseQuickAdapter<QueryIdModle.DataBeanX,BaseViewHolder> {
    private Context context;

    public QueryAdapter(@Nullable List<QueryIdModle.DataBeanX> data, Context context) {
        super(R.layout.item_query, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryIdModle.DataBeanX item) {
        helper.setText(R.id.tv_shouzimu,item.getName());
        RecyclerView itemRecyclerView = helper.getView(R.id.item_rv);
        // A new layout manager and inner adapter are made on each bind. The selection survives
        // rebinding because it is stored in the beans, not in the adapter.
        itemRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        QueryItemAdapter itemAdapter = new QueryItemAdapter(item.getData());
        itemRecyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<QueryIdModle.DataBeanX.DataBean> data = itemAdapter.getData();
                if (data.get(position).isSelete()) {
                    data.get(position).setSelete(false);
                }else {
                    data.get(position).setSelete(true);
                }
                // The listener is attached to itemAdapter, so adapter is that grid's adapter, and
                // setNewData with the same list rebinds the grid. For example, tapping position 2
                // while it is unselected sets its flag to true, and the cell is redrawn as
                // selected.
                adapter.setNewData(data);
            }
        });

    }
}
