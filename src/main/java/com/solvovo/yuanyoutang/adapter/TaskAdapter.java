/*
 * Shows each task's title and reward, and styles its action label by completion status. Taps on
 * that label reach the adapter's child-click listener.
 */
package com.solvovo.yuanyoutang.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.TaskModel;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskModel.DataBean, BaseViewHolder> {

    public TaskAdapter(@Nullable List<TaskModel.DataBean> data) {
        super(R.layout.item_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskModel.DataBean item) {
        helper.setText(R.id.taskName,item.getTitle());
        helper.setText(R.id.taskMoney,"学币+"+item.getCost());
        // Only status 1 counts as finished. Every other value, including 0 or any unknown code,
        // takes the hong22_bg style with white text.
        if(item.getStatus() == 1){
            helper.setText(R.id.taskT,"已完成");
            helper.setTextColor(R.id.taskT, Color.parseColor("#434350"));
            helper.setBackgroundRes(R.id.taskT,R.drawable.hui20_bg);
        }else{
            // Each branch sets text, color and background, because a recycled view would otherwise
            // keep the previous item's style.
            helper.setText(R.id.taskT,"去完成");
            helper.setTextColor(R.id.taskT, Color.parseColor("#ffffff"));
            helper.setBackgroundRes(R.id.taskT,R.drawable.hong22_bg);
        }
        helper.addOnClickListener(R.id.taskT);
    }


}
