/*
 * Binds video entries into item_person_clazz rows showing a cover with rounded corners of radius
 * 20, the title, the content, a play count and a price. The whole row is registered as a clickable
 * child, so taps reach the host's item-child click listener.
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

public class LearnListAdapter extends BaseQuickAdapter<VideoListModel.DataBeanX.DataBean, BaseViewHolder> {

    private Context context;

    public LearnListAdapter(@Nullable List<VideoListModel.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_person_clazz, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListModel.DataBeanX.DataBean item) {
        helper.addOnClickListener(R.id.item);
        ImageView videoBg = helper.getView(R.id.videoBg);
        GildeUtils.loadRoundCorners(context, item.getCoverpic(), 20, videoBg);
        helper.setText(R.id.tvTitle, item.getTitle());
        // TextUtils.isEmpty treats both null and "" as missing, so in either case the placeholder
        // 视频暂无描述 is shown.
        helper.setText(R.id.tvContent, TextUtils.isEmpty(item.getContent()) ? "视频暂无描述" : item.getContent());
        // The play count follows the 观看次数 label, so a playnum of 120 shows as "观看次数 120".
        helper.setText(R.id.watchNumber, "观看次数 " + item.getPlaynum());
        // The cost is prefixed with the ￥ sign, so a cost of 30 shows as "￥30".
        helper.setText(R.id.tvCredit, "￥" + item.getCost());
    }

}
