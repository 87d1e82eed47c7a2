/*
 * Binds collected cases the way the shared-case list does: the expert's head picture and details,
 * the counts, and a nested picture list shaped by the picture count. CaseInfoActivity is given a
 * CaseListModle bean, so a picture tap first copies the collected item into that type through
 * getNewsDataBean. Taps on the row's content and right views go to the owner's child-click
 * listener and do not open the case.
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
import com.solvovo.yuanyoutang.modle.CollectionCaseListModel;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class CollectionCaseAdapter extends BaseQuickAdapter<CollectionCaseListModel.DataBean, BaseViewHolder> {
    /**
     * Used for image loading, for the nested layout managers and for starting the case screen.
     */
    private Context context;

    public CollectionCaseAdapter(@Nullable List<CollectionCaseListModel.DataBean> data, Context context) {
        super(R.layout.item_case_collection, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CollectionCaseListModel.DataBean item) {
        // The nested list is rebuilt on every bind, replacing the layout manager and adapter a
        // recycled row still holds from its previous item.
        RecyclerView rv = helper.getView(R.id.item_share_rv);
        GridLayoutManager gridLayoutManager;
        LinearLayoutManager linearLayoutManager;
        // One picture uses a vertical list with the single-image layout. No pictures removes the
        // adapter a reused row may still hold.
        if (item.getPic().size() == 1) {
            linearLayoutManager = new LinearLayoutManager(context);
            rv.setFocusableInTouchMode(false);
            rv.requestFocus();
            rv.setLayoutManager(linearLayoutManager);
            CaseShareImgAdapter caseShareImgAdapter = new CaseShareImgAdapter(R.layout.item_case_share_imgone, item.getPic(), context);
            rv.setAdapter(caseShareImgAdapter);
            // A tap on either picture layout opens the same case, whichever picture was tapped.
            caseShareImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(context, CaseInfoActivity.class);
                    // Each tap builds a fresh converted bean from the item captured at bind time.
                    intent.putExtra("case_info", getNewsDataBean(item));
                    context.startActivity(intent);
                }
            });
        } else if (item.getPic().size() > 1) {
            // One column per picture keeps every picture on a single row, so 4 pictures give 4
            // quarter-width columns.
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
                    intent.putExtra("case_info", getNewsDataBean(item));
                    context.startActivity(intent);
                }
            });
        } else {
            rv.setAdapter(null);
        }
        ImageView itemHead = helper.getView(R.id.item_share_head);
        GildeUtils.roundImg(context, item.getExperts().getHeadpic(), itemHead);
        helper.setText(R.id.item_share_name, item.getExperts().getName());
        helper.setText(R.id.item_share_des, item.getExperts().getCompany());
        helper.setText(R.id.item_share_time, item.getCreatetime());
        helper.setText(R.id.item_share_title, item.getTitle());
        helper.setText(R.id.itemReplynum, item.getReplynum() + "");
        helper.setText(R.id.itemPraisenum, item.getPraisenum() + "");
        // Unlike the shared-case list, no whole-row id is registered here; only these two views
        // report taps.
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.right);
    }

    /**
     * Copies the collected case, field by field, into the bean type CaseInfoActivity reads. Only
     * the listed fields carry over, and any other field of the new bean keeps its default. The
     * expert is rebuilt with just company, head picture and name, so getExperts() must be non-null
     * or the copy throws.
     */
    private CaseListModle.DataBeanX.DataBean getNewsDataBean(CollectionCaseListModel.DataBean item) {
        CaseListModle.DataBeanX.DataBean bean = new CaseListModle.DataBeanX.DataBean();
        bean.setAge(item.getAge());
        bean.setCreatetime(item.getCreatetime());
        bean.setId(item.getId());
        bean.setPic(item.getPic());
        bean.setPicurl(item.getPicurl());
        bean.setPointsid(item.getPointsid());
        bean.setPointsname(item.getPointsname());
        bean.setPraisenum(item.getPraisenum());
        bean.setReplynum(item.getReplynum());
        bean.setSex(item.getSex());
        bean.setStatus(item.getStatus());
        bean.setTitle(item.getTitle());
        bean.setUid(item.getUid());
        bean.setZlxj(item.getZlxj());
        bean.setZzk_describe(item.getZzk_describe());
        CaseListModle.DataBeanX.DataBean.ExpertsBean expertBean = new CaseListModle.DataBeanX.DataBean.ExpertsBean();
        expertBean.setCompany(item.getExperts().getCompany());
        expertBean.setHeadpic(item.getExperts().getHeadpic());
        expertBean.setName(item.getExperts().getName());
        bean.setExperts(expertBean);
        return bean;
    }
}
