/*
 * Binds video list entries to item_study_hot rows. Each row gets its cover through
 * GildeUtils.setImg with the no_banner drawable, and its title as text.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.VideoListModel;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class StudyHotAdapter extends BaseQuickAdapter<VideoListModel.DataBeanX.DataBean, BaseViewHolder> {
    private Context context;

    public StudyHotAdapter(@Nullable List<VideoListModel.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_study_hot, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListModel.DataBeanX.DataBean item) {
        // This runs on every bind, so recycled rows keep forwarding taps on hot_item to the
        // adapter's child-click listener, where the hosting screen handles them.
        helper.addOnClickListener(R.id.hot_item);
        ImageView video = helper.getView(R.id.videoPic);
        GildeUtils.setImg(context,item.getCoverpic(),R.drawable.no_banner,video);
        helper.setText(R.id.vieoName,item.getTitle());
    }
}
