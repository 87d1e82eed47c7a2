/*
 * Draws category tabs in item_learn_tab cells and switches each tab's icon, text color and icon
 * background according to the entry's isSelete() flag. The selection is stored in the data items,
 * so the host must update those flags and refresh the adapter for the highlight to move. itemTs is
 * registered as the clickable child that reports the tapped tab.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.VideotypeModle;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class LearningTabAdapter extends BaseQuickAdapter<VideotypeModle.DataBean, BaseViewHolder> {

    private Context mContext;

    public LearningTabAdapter(@Nullable List<VideotypeModle.DataBean> data, Context context) {
        super(R.layout.item_learn_tab, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideotypeModle.DataBean item) {
        helper.setText(R.id.tab_name, item.getTypename());
        ImageView image = helper.getView(R.id.tabImage);

        // Both branches set the icon, text color and background, so a recycled cell never keeps
        // the look of the other state.
        if (item.isSelete()) {
            //选中的次级分类图标
            GildeUtils.setImg(mContext, item.getCoverpic_cur(), image);
            helper.setTextColor(R.id.tab_name, Color.parseColor("#F64245"));
            helper.setBackgroundRes(R.id.tabImage, R.drawable.hong100_bg);
        } else {
            //未被选中的次级分类图标
            GildeUtils.setImg(mContext, item.getCoverpic(), image);
            helper.setTextColor(R.id.tab_name, Color.parseColor("#434350"));
            helper.setBackgroundRes(R.id.tabImage, R.drawable.hui100_bg);
        }

        helper.addOnClickListener(R.id.itemTs);
    }

}
