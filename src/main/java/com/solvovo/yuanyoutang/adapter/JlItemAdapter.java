/*
 * Binds the child nodes of DisAndJLModel into item_base cells that show their names. JLAdapterNew
 * nests this adapter in a three-column grid and handles the tvName taps registered here by opening
 * each node's URL in WebActivity.
 */
package com.solvovo.yuanyoutang.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.DisAndJLModel;

import java.util.List;

public class JlItemAdapter extends BaseQuickAdapter<DisAndJLModel.DataBean.ChildrenBeanX.ChildrenBean, BaseViewHolder> {

    public JlItemAdapter(@Nullable List<DisAndJLModel.DataBean.ChildrenBeanX.ChildrenBean> data) {
        super(R.layout.item_base, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DisAndJLModel.DataBean.ChildrenBeanX.ChildrenBean item) {
        helper.addOnClickListener(R.id.tvName);
        helper.setText(R.id.tvName, item.getName());
    }
}
