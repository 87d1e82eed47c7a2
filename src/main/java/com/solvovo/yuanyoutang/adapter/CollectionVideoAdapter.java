/*
 * Binds collected videos with a cover picture, title, the expert's round head picture and name,
 * and the cost. Taps on the content and right views go to the owner's child-click listener.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.CollectionVideoListModel;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class CollectionVideoAdapter extends BaseQuickAdapter<CollectionVideoListModel.DataBean, BaseViewHolder> {
    private Context context;

    public CollectionVideoAdapter(@Nullable List<CollectionVideoListModel.DataBean> data, Context context) {
        super(R.layout.item_video_collection, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionVideoListModel.DataBean item) {
        // Registered before any binding, so these ids report taps even for an item whose later
        // binding throws.
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.right);
        ImageView videoPic = helper.getView(R.id.newsVideoPic);
        GildeUtils.setImg(context, item.getCoverpic(), R.drawable.no_banner, videoPic);
        helper.setText(R.id.newsVieoTitle, item.getTitle());
        ImageView img = helper.getView(R.id.iv_item_head);
        // The expert must be present, since a null getExpert() would throw before the name is set.
        GildeUtils.roundImg(context, item.getExpert().getHeaderpic(), img);
        helper.setText(R.id.tv_name, item.getExpert().getExperts_name());
        // The cost gets the ￥ sign in front, so a cost of 30 shows as ￥30.
        helper.setText(R.id.videoCost, "￥" + item.getCost());
    }
}
