/*
 * Shows each entry's name in an item_index row and registers tvIndex as a clickable child, so the
 * host's item-child click listener receives the tapped position and can look up the entry.
 */
package com.solvovo.yuanyoutang.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.QueryIdModle;

import java.util.List;

public class IndexAdapter extends BaseQuickAdapter<QueryIdModle.DataBeanX, BaseViewHolder> {
    public IndexAdapter(@Nullable List<QueryIdModle.DataBeanX> data) {
        super(R.layout.item_index, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryIdModle.DataBeanX item) {
        helper.setText(R.id.tvIndex, item.getName());
        helper.addOnClickListener(R.id.tvIndex);
    }
}
