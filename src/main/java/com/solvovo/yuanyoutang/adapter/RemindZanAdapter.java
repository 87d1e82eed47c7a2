/*
 * Renders like notifications in item_remind rows. The sender's round avatar, name and the time are
 * always filled, and the rest depends on aid_type. Type 1 hides the quoted-text line and its
 * divider and shows the article title. Any other type shows the liked comment's text from aiddata
 * above the answer title. shanchuXiaoXi reports taps to the host.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.MyMessageZanModel;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

/**
 * description：我的消息-赞
 */

public class RemindZanAdapter extends BaseQuickAdapter<MyMessageZanModel.DataBeanX.DataBean,BaseViewHolder> {
    private Context context;
    public RemindZanAdapter(@Nullable List<MyMessageZanModel.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_remind, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessageZanModel.DataBeanX.DataBean item) {
        ImageView imageView = helper.getView(R.id.item_head);
        GildeUtils.roundImg(context,item.getUidfdata().getHeadpic(),imageView);
        helper.setText(R.id.item_name,item.getUidfdata().getName());
        helper.setText(R.id.item_time,item.getCreatetime());
        helper.addOnClickListener(R.id.shanchuXiaoXi);
        // The same aid_type test as in RemindCommentAdapter picks the 案例分享 or 专家答疑 tag.
        if (item.getAid_type()==1){
            helper.setText(R.id.item_fenlei,"#案例分享");
            TextView itemTitle = helper.getView(R.id.item_title);
            View vFenge = helper.getView(R.id.v_fenge);
            // Rows are recycled, so visibility is set in both branches. Without the matching
            // VISIBLE calls below, a row reused from a type-1 item would keep its title and
            // divider hidden when it shows another type.
            itemTitle.setVisibility(View.GONE);
            vFenge.setVisibility(View.GONE);
            helper.setText(R.id.item_pinglun,"攒了您的文章");
            helper.setText(R.id.item_biaoti,item.getAnswerdata().getTitle());
        }else {
            helper.setText(R.id.item_fenlei,"#专家答疑");
            TextView itemTitle = helper.getView(R.id.item_title);
            View vFenge = helper.getView(R.id.v_fenge);
            itemTitle.setVisibility(View.VISIBLE);
            vFenge.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_pinglun,"攒了您的评论");
            helper.setText(R.id.item_title,item.getAiddata().getContent());
            helper.setText(R.id.item_biaoti,item.getAnswerdata().getTitle());
        }


    }
}
