/*
 * Draws one acupoint name per grid cell in item_query_zi and styles it from the bean's isSelete
 * flag. The cell text reports clicks, which lets the owning QueryAdapter toggle the flag.
 */
package com.solvovo.yuanyoutang.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.QueryIdModle;

import java.util.List;

public class QueryItemAdapter extends BaseQuickAdapter<QueryIdModle.DataBeanX.DataBean,BaseViewHolder> {

    public QueryItemAdapter(@Nullable List<QueryIdModle.DataBeanX.DataBean> data) {
        super(R.layout.item_query_zi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryIdModle.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_xuewei,item.getTypename());

        // Selected cells get one text colour with hong_kong_bg, and unselected cells get another
        // colour with hui_kong_bg. Both branches set both properties, so a recycled cell never
        // keeps its old style.
        if (item.isSelete()){
            helper.setTextColor(R.id.tv_xuewei, Color.parseColor("#F64245"));
            helper.setBackgroundRes(R.id.tv_xuewei,R.drawable.hong_kong_bg);
        }else {
            helper.setTextColor(R.id.tv_xuewei, Color.parseColor("#A5A7AB"));
            helper.setBackgroundRes(R.id.tv_xuewei,R.drawable.hui_kong_bg);
        }
        helper.addOnClickListener(R.id.tv_xuewei);

    }
}
