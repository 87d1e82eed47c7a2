/*
 * Fills item_person_clazz rows with video entries: the cover through GildeUtils.loadRoundCorners,
 * then title, description, play count and cost. Taps on the item view are forwarded to the
 * adapter's child-click listener.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.VideoListModel;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class StudyNewsAdapter extends BaseQuickAdapter<VideoListModel.DataBeanX.DataBean, BaseViewHolder> {
    private Context context;

    public StudyNewsAdapter(@Nullable List<VideoListModel.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_person_clazz, data);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VideoListModel.DataBeanX.DataBean item) {
        helper.addOnClickListener(R.id.item);
        ImageView videoBg = helper.getView(R.id.videoBg);
        GildeUtils.loadRoundCorners(context,item.getCoverpic(),20,videoBg);
        helper.setText(R.id.tvTitle,item.getTitle());
        // When TextUtils.isEmpty reports the content as null or empty, a fixed placeholder text is
        // shown instead of a blank line.
        helper.setText(R.id.tvContent,TextUtils.isEmpty(item.getContent())?"视频暂无描述":item.getContent());
        helper.setText(R.id.watchNumber,"观看次数 "+item.getPlaynum());
        // The cost is appended to a yuan sign by string concatenation, so a cost of 30 makes the
        // row read ￥30.
        helper.setText(R.id.tvCredit,"￥"+item.getCost());
    }
}
