/*
 * Shows search results as single-name rows in item_net_search and makes the name itself the
 * clickable target reported to the host.
 */
package com.solvovo.yuanyoutang.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.SearchModel;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchModel.DataBean,BaseViewHolder> {

    public SearchAdapter(@Nullable List<SearchModel.DataBean> data) {
        super(R.layout.item_net_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchModel.DataBean item) {

        helper.setText(R.id.tvName,item.getName());

        // The tap is taken from tvName, so the host's child-click listener gets the position of
        // the tapped name.
        helper.addOnClickListener(R.id.tvName);

    }
}
