/*
 * Lists videos in item_person_clazz rows with a rounded cover, title, description, play count and
 * price. Taps on the item view are reported to the host.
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

public class MenDianListAdapter extends BaseQuickAdapter<VideoListModel.DataBeanX.DataBean,BaseViewHolder> {
    private Context context;
    public MenDianListAdapter(@Nullable List<VideoListModel.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_person_clazz, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListModel.DataBeanX.DataBean item) {

        helper.addOnClickListener(R.id.item);
        ImageView videoBg = helper.getView(R.id.videoBg);
        // The value 20 is passed unchanged to GildeUtils.loadRoundCorners together with the cover
        // URL.
        GildeUtils.loadRoundCorners(context, item.getCoverpic(),20,videoBg);
        helper.setText(R.id.tvTitle,item.getTitle());
        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the placeholder
        // 视频暂无描述 instead of a blank line.
        helper.setText(R.id.tvContent, TextUtils.isEmpty(item.getContent())?"视频暂无描述":item.getContent());
        helper.setText(R.id.watchNumber,"观看次数 "+item.getPlaynum());
        helper.setText(R.id.tvCredit,"￥"+item.getCost());

    }
}
