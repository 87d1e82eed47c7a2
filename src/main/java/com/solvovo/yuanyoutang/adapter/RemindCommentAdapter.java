/*
 * Renders comment notifications in item_remind_comment. Each row shows the commenter's round
 * avatar and name from uidfdata, the time, the comment text from aiddata, the title from
 * answerdata and a category tag. shanchuXiaoXi reports taps to the host.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.MyMessageCommentModel;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

/**
 * description：我的消息-评论
 */

public class RemindCommentAdapter extends BaseQuickAdapter<MyMessageCommentModel.DataBeanX.DataBean,BaseViewHolder>{
    private Context mContext;
    public RemindCommentAdapter(@Nullable List<MyMessageCommentModel.DataBeanX.DataBean> data,Context context) {
        super(R.layout.item_remind_comment, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessageCommentModel.DataBeanX.DataBean item) {
        ImageView imageView = helper.getView(R.id.item_head);
        GildeUtils.roundImg(mContext,item.getUidfdata().getHeadpic(),imageView);
        helper.setText(R.id.item_name,item.getUidfdata().getName());
        helper.setText(R.id.item_time,item.getCreatetime());
        helper.setText(R.id.item_pinglun,item.getAiddata().getContent());
        helper.setText(R.id.item_biaoti,item.getAnswerdata().getTitle());
        // An aid_type of 1 gets the 案例分享 tag; every other value, including 0, falls back to 专家答疑.
        if (item.getAid_type()==1){
            helper.setText(R.id.item_fenlei,"#案例分享");
        }else {
            helper.setText(R.id.item_fenlei,"#专家答疑");
        }
        // Registered on every bind so the host's OnItemChildClickListener receives the row
        // position when this view is tapped.
        helper.addOnClickListener(R.id.shanchuXiaoXi);
    }
}
