/*
 * Shows the comments on a case, one row per comment bean. Each row gets the expert's avatar and
 * name, the creation time and the comment text. When an expert is attached, the avatar goes
 * through GildeUtils.roundImg. Without one, a null URL is passed to setImg along with no_banner,
 * and the name is blanked. No clicks are registered, so the rows are display only.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.CaseCommentsModle;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

/**
 * 案例详情的评论信息
 */
public class CaseInfoPingLunAdapter extends BaseQuickAdapter<CaseCommentsModle.DataBeanX.DataBean, BaseViewHolder>
{
    private Context context;

    public CaseInfoPingLunAdapter(@Nullable List<CaseCommentsModle.DataBeanX.DataBean> data, Context context)
    {
        super(R.layout.item_play_pinglun, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseCommentsModle.DataBeanX.DataBean item)
    {
        ImageView head = helper.getView(R.id.pinglun_head);
        // The head image and name come from the attached expert, and are cleared without one.
        // Time and content are set on every bind.
        if(item.getExpert() != null){
            // The rounded loader is used only on this branch; the fallback branch goes through
            // setImg.
            GildeUtils.roundImg(context, item.getExpert().getHeadpic(), head);
            helper.setText(R.id.pinglun_name, item.getExpert().getName());
        } else {
            GildeUtils.setImg(context, null, R.drawable.no_banner, head);
            helper.setText(R.id.pinglun_name, "");
        }
        helper.setText(R.id.pinglun_time, item.getCreatetime());
        helper.setText(R.id.tv_pinglun, item.getContent());
    }
}
