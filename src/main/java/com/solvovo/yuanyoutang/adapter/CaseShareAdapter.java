/*
 * Binds each shared case into a row with the expert's round head picture, name and company, the
 * time, the title, the reply and praise counts, and a nested RecyclerView of the case's pictures.
 * CaseShareImgAdapter binds the pictures, and a tap on any picture opens CaseInfoActivity with the
 * whole case. A tap on the row's item_case view goes instead to whatever child-click listener the
 * owner sets on this adapter.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.activity.CaseInfoActivity;
import com.solvovo.yuanyoutang.modle.CaseListModle;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class CaseShareAdapter extends BaseQuickAdapter<CaseListModle.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Used for image loading, for the nested layout managers and for starting CaseInfoActivity
     * from picture taps.
     */
    private Context context;

    public CaseShareAdapter(@Nullable List<CaseListModle.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_case_share, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final CaseListModle.DataBeanX.DataBean item) {
        // The nested list is rebuilt on every bind, replacing the layout manager and adapter left
        // by the previous item in a recycled row.
        RecyclerView rv = helper.getView(R.id.item_share_rv);
        GridLayoutManager gridLayoutManager;
        LinearLayoutManager linearLayoutManager;
        // One picture uses a vertical list with the single-image layout. An empty list removes
        // the adapter a reused row may still hold.
        if (item.getPic().size() == 1) {
            linearLayoutManager = new LinearLayoutManager(context);
            rv.setFocusableInTouchMode(false);
            rv.requestFocus();
            rv.setLayoutManager(linearLayoutManager);
            // The single-image branch differs from the grid branch only in its layout manager and
            // layout id; both use the same picture binder.
            CaseShareImgAdapter caseShareImgAdapter = new CaseShareImgAdapter(R.layout.item_case_share_imgone, item.getPic(), context);
            rv.setAdapter(caseShareImgAdapter);
            // The listener captures this row's item, so a tap opens the case the row was bound
            // with, whichever picture was tapped. CaseShareImgAdapter registers its image view,
            // which is how these taps arrive.
            caseShareImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(context, CaseInfoActivity.class);
                    intent.putExtra("case_info", item);
                    context.startActivity(intent);
                }
            });
        } else if (item.getPic().size() > 1) {
            // The span count equals the picture count, so all pictures share one row: 3 pictures
            // give 3 columns of one-third width each.
            gridLayoutManager = new GridLayoutManager(context, item.getPic().size());
            rv.setFocusableInTouchMode(false);
            rv.requestFocus();
            rv.setLayoutManager(gridLayoutManager);
            CaseShareImgAdapter caseShareImgAdapter = new CaseShareImgAdapter(R.layout.item_case_share_img, item.getPic(), context);
            rv.setAdapter(caseShareImgAdapter);
            caseShareImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(context, CaseInfoActivity.class);
                    intent.putExtra("case_info", item);
                    context.startActivity(intent);
                }
            });
        } else {
            rv.setAdapter(null);
        }
        // Registers the whole row for the outer adapter's child-click listener, separately from
        // the picture taps handled above.
        helper.addOnClickListener(R.id.item_case);
        ImageView itemHead = helper.getView(R.id.item_share_head);
        GildeUtils.roundImg(context, item.getExperts().getHeadpic(), itemHead);
        helper.setText(R.id.item_share_name, item.getExperts().getName());
        helper.setText(R.id.item_share_des, item.getExperts().getCompany());
        helper.setText(R.id.item_share_time, item.getCreatetime());
        helper.setText(R.id.item_share_title, item.getTitle());
        // Appending to an empty string turns the counts into text, so 12 becomes "12". Passing the
        // int itself would select the holder's string-resource overload instead.
        helper.setText(R.id.itemReplynum, item.getReplynum() + "");
        helper.setText(R.id.itemPraisenum, item.getPraisenum() + "");

    }
}
