/*
 * Shows related videos as item_person rows that hold only a title and a cover picture, with
 * no_banner as the placeholder given to GildeUtils. Taps on the item view are forwarded to the
 * host through the child-click listener.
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

public class PlayJianJieAdapter extends BaseQuickAdapter<VideoListModel.DataBeanX.DataBean,BaseViewHolder> {
    /**
     * Context kept only for the GildeUtils.setImg call in convert.
     */
    private Context context;
    public PlayJianJieAdapter(@Nullable List<VideoListModel.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_person, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListModel.DataBeanX.DataBean item) {

        // Registering the child view in convert lets the host's OnItemChildClickListener receive
        // taps on it together with the row position.
        helper.addOnClickListener(R.id.item);
        helper.setText(R.id.videoTitle,item.getTitle());

        ImageView videoImg = helper.getView(R.id.videoImg);
        GildeUtils.setImg(context,item.getCoverpic(),R.drawable.no_banner,videoImg);
    }
}
