/*
 * Binds expert entries to item_study_lecturer rows, showing each expert's header picture through
 * GildeUtils.roundImg and the expert's name. Taps on lecturer_item are forwarded to the adapter's
 * child-click listener for the hosting screen to handle.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.ExpertslistModle;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class StudyLecturerAdapter extends BaseQuickAdapter<ExpertslistModle.DataBeanX.DataBean, BaseViewHolder> {
    private Context  context;

    public StudyLecturerAdapter(@Nullable List<ExpertslistModle.DataBeanX.DataBean> data,Context  context) {
        super(R.layout.item_study_lecturer,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertslistModle.DataBeanX.DataBean item) {
        helper.addOnClickListener(R.id.lecturer_item);
        ImageView lecturerHead = helper.getView(R.id.lecturerHead);
        // Unlike the video adapters, no drawable is passed here: roundImg receives only the
        // context, the header picture URL and the target view.
        GildeUtils.roundImg(context,item.getHeaderpic(),lecturerHead);
        helper.setText(R.id.lecturerName,item.getExperts_name());
    }
}
