/*
 * Shows child items from DisAndJLModel by setting each row's name text. Taps on that name are
 * reported as child clicks, with position, to whatever listener the owner sets on this adapter.
 */
package com.solvovo.yuanyoutang.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.DisAndJLModel;

import java.util.List;

public class BaseItemAdapter extends BaseQuickAdapter<DisAndJLModel.DataBean.ChildrenBeanX, BaseViewHolder> {

    public BaseItemAdapter(@Nullable List<DisAndJLModel.DataBean.ChildrenBeanX> data) {
        super(R.layout.item_base, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DisAndJLModel.DataBean.ChildrenBeanX item) {
        helper.addOnClickListener(R.id.tvName);//名字

        helper.setText(R.id.tvName, item.getName());
    }
}
