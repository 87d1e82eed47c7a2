/*
 * Binds video comments to item_play_pinglun rows. The commenter's name and round avatar come from
 * the comment's expert object, shown alongside the comment time and text.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.VideoCommentsModle;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class PlayPingLunAdapter extends BaseQuickAdapter<VideoCommentsModle.DataBeanX.DataBean,BaseViewHolder> {


    private Context context;

    public PlayPingLunAdapter(@Nullable List<VideoCommentsModle.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_play_pinglun, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCommentsModle.DataBeanX.DataBean item) {

        // Both the name and the avatar read getExpert(), so each comment bean needs its expert set
        // to render.
        helper.setText(R.id.pinglun_name,item.getExpert().getName());

        helper.setText(R.id.pinglun_time,item.getCreatetime());

        helper.setText(R.id.tv_pinglun,item.getContent());

        ImageView pinglunHead = helper.getView(R.id.pinglun_head);
        // GildeUtils.roundImg loads the head picture URL into the avatar view, and no fallback
        // drawable is passed here.
        GildeUtils.roundImg(context,item.getExpert().getHeadpic(),pinglunHead);


    }
}
