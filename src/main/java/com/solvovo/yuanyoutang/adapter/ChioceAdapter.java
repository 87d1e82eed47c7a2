/*
 * Lists the entries of a type query as rows that show each type name. A tap on itemChoice is
 * passed, with its row position, to the child-click listener the owner sets, which can look up the
 * chosen entry.
 */
package com.solvovo.yuanyoutang.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.QueryIdModle;

import java.util.List;

public class ChioceAdapter extends BaseQuickAdapter<QueryIdModle.DataBeanX.DataBean, BaseViewHolder> {
    public ChioceAdapter(@Nullable List<QueryIdModle.DataBeanX.DataBean> data) {
        super(R.layout.item_choice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryIdModle.DataBeanX.DataBean item) {
        helper.setText(R.id.choiceName, item.getTypename());
        helper.addOnClickListener(R.id.itemChoice);
    }
}
