/*
 * Renders money amounts as buttons and styles each one from the model's own selected flag, so
 * which amount looks chosen depends only on the list's data. Taps on btn_money reach the owner's
 * child-click listener.
 */
package com.solvovo.yuanyoutang.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.ChongZhiModle;

import java.util.List;

public class ChongZhiAdapter extends BaseQuickAdapter<ChongZhiModle, BaseViewHolder> {
    public ChongZhiAdapter(@Nullable List<ChongZhiModle> data) {
        super(R.layout.item_chongzhi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChongZhiModle item) {
        helper.setText(R.id.tv_money, item.getMoney() + "");
        // Both branches set the text colours and the background on every bind, so a recycled row
        // never keeps the look of the other state.
        if (item.getSelete()) {
            helper.setTextColor(R.id.tv_money, Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.tv_danwei, Color.parseColor("#ffffff"));
            helper.setBackgroundRes(R.id.btn_money, R.drawable.hong3_bg);
        } else {
            helper.setTextColor(R.id.tv_money, Color.parseColor("#434350"));
            helper.setTextColor(R.id.tv_danwei, Color.parseColor("#434350"));
            helper.setBackgroundRes(R.id.btn_money, R.drawable.hui_kong_bg);
        }
        helper.addOnClickListener(R.id.btn_money);
    }
}
