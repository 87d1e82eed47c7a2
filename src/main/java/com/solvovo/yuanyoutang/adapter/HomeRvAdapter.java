/*
 * Binds video-list entries into item_kecheng_new cards showing a cover image, with no_banner as
 * the fallback drawable, plus the title and content. Taps on the home_kecheng view reach the host
 * through the adapter's item-child click listener.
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

public class HomeRvAdapter extends BaseQuickAdapter<VideoListModel.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Needed by GildeUtils to load the cover image during convert.
     */
    private Context context;

    public HomeRvAdapter(@Nullable List<VideoListModel.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_kecheng_new, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListModel.DataBeanX.DataBean item) {
        // The host gets the clicked position from the callback and uses it to pick the entry.
        helper.addOnClickListener(R.id.home_kecheng);//课程点击
        ImageView ivPic = helper.getView(R.id.clazzImg);
        GildeUtils.setImg(context, item.getCoverpic(), R.drawable.no_banner, ivPic);
        helper.setText(R.id.clazzName, item.getTitle());
        helper.setText(R.id.clazzContent, item.getContent());
    }

}
