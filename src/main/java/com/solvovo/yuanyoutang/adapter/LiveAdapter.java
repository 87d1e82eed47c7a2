/*
 * Binds live-stream entries to item_live rows. Each row gets a cover image loaded through
 * GildeUtils with no_banner as fallback, the title, a prefixed start time, the description and an
 * optional lecturer line. Taps on itemLive go to the host's child-click listener.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.LiveModel;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class LiveAdapter extends BaseQuickAdapter<LiveModel.DataBeanX.DataBean,BaseViewHolder> {

    /**
     * Context handed to GildeUtils for image loading; the adapter only stores it.
     */
    private Context mContext;
    public LiveAdapter(@Nullable List<LiveModel.DataBeanX.DataBean> data,Context context) {
        super(R.layout.item_live, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveModel.DataBeanX.DataBean item) {
        helper.addOnClickListener(R.id.itemLive);
        ImageView itemImageView = helper.getView(R.id.live_img);
        GildeUtils.setImg(mContext,item.getCoverpic(),R.drawable.no_banner,itemImageView);
        helper.setText(R.id.tvTitle,item.getTitle());
        helper.setText(R.id.tvTime,"直播时间:"+item.getKbcreatetimedate());

        helper.setText(R.id.tvMiaoshu,item.getDescription());

        // The lecturer line names the attached expert, and is empty without one.
        if (item.getExpert()!=null){
            helper.setText(R.id.tvJZ,"直播讲师:"+item.getExpert().getExperts_name());
        } else {
            // Rows are reused by the RecyclerView, so the text must be cleared here, or a row
            // without an expert would keep the previous row's lecturer.
            helper.setText(R.id.tvJZ,"");
        }

    }
}
