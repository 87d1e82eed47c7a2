/*
 * Lists purchased videos with learning progress. Each item_record row shows the video's cover and
 * title, the expert's round head picture and name, and the progress as a percentage, and taps on
 * content are reported to the host.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.BuyVideoLogModel;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<BuyVideoLogModel.DataBeanX.DataBean,BaseViewHolder> {
    private Context context;
    public RecordAdapter(@Nullable List<BuyVideoLogModel.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_record, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyVideoLogModel.DataBeanX.DataBean item) {

        ImageView imageView = helper.getView(R.id.item_img);
        // All video fields come through getVideodata(), and the expert fields come through its
        // getExpert(), so each log entry needs both nested objects.
        GildeUtils.setImg(context,item.getVideodata().getCoverpic(),R.drawable.no_banner,imageView);
        helper.setText(R.id.item_biaoti,item.getVideodata().getTitle());

        ImageView headImg = helper.getView(R.id.item_head);
        GildeUtils.roundImg(context,item.getVideodata().getExpert().getHeaderpic(),headImg);
        helper.setText(R.id.item_zuozhe,item.getVideodata().getExpert().getExperts_name());
        // The progress is concatenated as it comes, so a progress of 40 shows 已学习40%.
        helper.setText(R.id.item_jindu,"已学习"+item.getProgress()+"%");

        helper.addOnClickListener(R.id.content);
    }
}
