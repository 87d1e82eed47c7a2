/*
 * Renders followed entries into item_follow rows with a round avatar, a name and a
 * hospital-plus-department line. It exposes two tappable children to the host's item-child click
 * listener: btnCancel and the whole row.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.FocusModel;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class FollowAdapter extends BaseQuickAdapter<FocusModel.DataBeanX.DataBean, BaseViewHolder> {

    private Context context;

    public FollowAdapter(@Nullable List<FocusModel.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_follow, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusModel.DataBeanX.DataBean item) {
        ImageView head = helper.getView(R.id.item_head);
        GildeUtils.roundImg(context, item.getHeaderpic(), head);
        helper.setText(R.id.item_name, item.getName());
        // Hospital and department are joined by a single space into one line of text.
        helper.setText(R.id.tvDes, item.getHospital()+" "+item.getDep());
        // Both ids are registered, so the host can tell from the view id whether btnCancel or the
        // row itself was tapped at that position.
        helper.addOnClickListener(R.id.btnCancel);
        helper.addOnClickListener(R.id.item);
    }

}
