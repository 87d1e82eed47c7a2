/*
 * Shows coin amounts as selectable chips in item_live_shang. Each chip is labelled with the amount
 * plus the 学币 suffix and tinted by its checked flag.
 */
package com.solvovo.yuanyoutang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.MyCostModel;

import java.util.List;

public class LiveShangAdapter extends BaseQuickAdapter<MyCostModel,BaseViewHolder> {
    public LiveShangAdapter(List<MyCostModel> data) {
        super(R.layout.item_live_shang, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCostModel item) {

        helper.setText(R.id.tvXueBi,item.getmCost()+"学币");

        // The background follows getChecked alone, so a selection change shows only after the
        // model flags change and the rows are rebound.
        if (item.getChecked()){
            helper.setBackgroundRes(R.id.tvXueBi,R.drawable.baise5_bg);
        }else {
            helper.setBackgroundRes(R.id.tvXueBi,R.drawable.fense5_bg);
        }
        helper.addOnClickListener(R.id.tvXueBi);

    }
}
