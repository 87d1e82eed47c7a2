/*
 * Fills item_expert rows from a list of expert entries: a round-cropped avatar loaded through
 * GildeUtils, then name, hospital, department, introduction and two counters. The hosting screen
 * learns about row taps through the item-child click listener, because item_rl is registered as a
 * clickable child.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.ExpertslistModle;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class ExpertClazzAdapter extends BaseQuickAdapter<ExpertslistModle.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Kept only so GildeUtils can load avatars during convert.
     */
    private Context context;

    public ExpertClazzAdapter(@Nullable List<ExpertslistModle.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_expert, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertslistModle.DataBeanX.DataBean item) {
        // Registering the child makes BaseQuickAdapter forward taps on item_rl to the adapter's
        // OnItemChildClickListener together with the row position.
        helper.addOnClickListener(R.id.item_rl);//专家item
        ImageView expert_head = helper.getView(R.id.expert_head);
        GildeUtils.roundImg(context, item.getHeaderpic(), expert_head);
        helper.setText(R.id.expert_name, item.getExperts_name());
        helper.setText(R.id.expert_info, item.getHospital());
        helper.setText(R.id.tvKeshi, item.getDep());
        helper.setText(R.id.tvShanChang, item.getIntroduction());
        // Counts get unit suffixes, so an infonum of 12 renders as "12篇" and a gznum of 300 as
        // "300人".
        helper.setText(R.id.kechengNumber, item.getInfonum() + "篇");
        helper.setText(R.id.renqiNumber, item.getGznum()+"人");
    }
}
