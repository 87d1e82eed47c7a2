/*
 * Binds the same video beans and layout as MenDianListAdapter, with the same content: rounded
 * cover, title, description with a placeholder, play count after 观看次数 and cost after ￥. Item taps
 * reach the host's child-click listener.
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

public class PersonAdapter extends BaseQuickAdapter<VideoListModel.DataBeanX.DataBean, BaseViewHolder> {


    private Context context;
    public PersonAdapter(@Nullable List<VideoListModel.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_person_clazz, data);
        this.context  = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListModel.DataBeanX.DataBean item) {

        helper.addOnClickListener(R.id.item);

        ImageView videoBg = helper.getView(R.id.videoBg);
        // Cover loading goes through GildeUtils.loadRoundCorners with the fixed argument 20.
        GildeUtils.loadRoundCorners(context, item.getCoverpic(),20,videoBg);
        helper.setText(R.id.tvTitle,item.getTitle());
        helper.setText(R.id.tvContent, TextUtils.isEmpty(item.getContent())?"视频暂无描述":item.getContent());
        helper.setText(R.id.watchNumber,"观看次数 "+item.getPlaynum());
        // The cost is concatenated as it comes, so a cost of 0 shows as ￥0.
        helper.setText(R.id.tvCredit,"￥"+item.getCost());
    }


}
