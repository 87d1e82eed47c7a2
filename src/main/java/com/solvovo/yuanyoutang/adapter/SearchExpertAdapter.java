/*
 * Lists experts by experts_name in the same item_net_search layout as SearchAdapter, with tvName
 * forwarding taps to the host's child-click listener.
 */
package com.solvovo.yuanyoutang.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.ExpertslistModle;

import java.util.List;

public class SearchExpertAdapter extends BaseQuickAdapter<ExpertslistModle.DataBeanX.DataBean,BaseViewHolder> {
    public SearchExpertAdapter(@Nullable List<ExpertslistModle.DataBeanX.DataBean> data) {
        super(R.layout.item_net_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertslistModle.DataBeanX.DataBean item) {
        // Only the name field is bound; no other field of the expert bean is shown.
        helper.setText(R.id.tvName,item.getExperts_name());
        helper.addOnClickListener(R.id.tvName);
    }
}
