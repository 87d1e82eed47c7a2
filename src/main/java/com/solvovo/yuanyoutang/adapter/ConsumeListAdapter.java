/*
 * Binds each purchase-log entry into an item_consume row for a RecyclerView, showing its title,
 * creation time and cost; BaseQuickAdapter calls convert once for each row it binds.
 */
package com.solvovo.yuanyoutang.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.BuyLogModel;

import java.util.List;

public class ConsumeListAdapter extends BaseQuickAdapter<BuyLogModel.DataBean, BaseViewHolder> {

    public ConsumeListAdapter(@Nullable List<BuyLogModel.DataBean> data) {
        super(R.layout.item_consume, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyLogModel.DataBean item) {
        helper.setText(R.id.item_title, item.getTitle());
        helper.setText(R.id.item_time, item.getCreatetime());
        // The cost gets the 学币 unit appended, so a cost of 50 shows as "50学币".
        helper.setText(R.id.item_jifen, item.getCost() + "学币");
    }

}
