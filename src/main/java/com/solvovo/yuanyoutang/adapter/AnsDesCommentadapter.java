/*
 * Shows answer comments. Each row gets the commenter's avatar and name, the time, the content, the
 * praise count and the praise icon, and a nested reply list bound by HuifuAdapter. setNewData
 * first scans the incoming list and sets the shared flag type when any comment is adopted. convert
 * reads that flag to decide whether adopt buttons appear, so the scan has to come before the rows
 * are bound. Praise, adopt and reply taps are reported to the owner through child-click listeners.
 * Expanding and collapsing the replies is handled inside the row.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.AnswerCommentsModle;
import com.solvovo.yuanyoutang.presenter.AddCommentsPresenter;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

/**
 * 评论
 */
public class AnsDesCommentadapter extends BaseQuickAdapter<AnswerCommentsModle.DataBean, BaseViewHolder>
{
    private Context context;
    /**
     * Passed unchanged to each row's HuifuAdapter, together with the article id, uid and utype.
     */
    private AddCommentsPresenter mAddCommentsPresenter;
    private int mUtype = 0;
    private int mUid = 0;
    private int mWenzhangId;
    /**
     * Set to 1 when any comment given to setNewData has is_adopt 1. Every row reads it during
     * convert.
     */
    private int type = 0;

    public AnsDesCommentadapter(@Nullable List<AnswerCommentsModle.DataBean> data, Context context, AddCommentsPresenter mAddCommentsPresenter, int WenzhangId, int uid, int utype)
    {
        super(R.layout.item_ans_comment, data);
        this.context = context;
        this.mAddCommentsPresenter = mAddCommentsPresenter;
        this.mWenzhangId = WenzhangId;
        this.mUid = uid;
        this.mUtype = utype;
    }

    /**
     * The scan runs before super.setNewData, which redraws the rows that read type. For example,
     * adopt flags 0, 1, 0 set type to 1. A null list throws here.
     */
    @Override
    public void setNewData(@Nullable List<AnswerCommentsModle.DataBean> data)
    {
        //有无被采纳
        for (int i = 0; i < data.size(); i++)
        {
            //有被采纳
            if (data.get(i).getIs_adopt() == 1)
            {
                type = 1;
            }
        }

        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AnswerCommentsModle.DataBean item)
    {
        ImageView head = helper.getView(R.id.head);

        if(item.getExpert() != null){
            GildeUtils.roundImg(context, item.getExpert().getHeadpic(), head);
            helper.setText(R.id.name, item.getExpert().getName());
        } else {
            // A reused row must not keep the previous commenter.
            GildeUtils.setImg(context, null, R.drawable.no_banner, head);
            helper.setText(R.id.name, "");
        }
        helper.setText(R.id.time, item.getCreatetime());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.praiseNum, item.getPraise_num() + "");

        //采纳
        TextView isAdoptTv = helper.getView(R.id.isAdopt);//采纳
        // When a comment is adopted, every adopt button is hidden and only the adopted comment
        // shows its tag. Otherwise every row offers the adopt button and no row shows the tag.
        if (type == 1)
        {
            //已被采纳
            if (item.getIs_adopt() == 1) {
                isAdoptTv.setVisibility(View.GONE);
                helper.setVisible(R.id.tvCaiNai, true);
            }
            //未被采纳
            else {
                isAdoptTv.setVisibility(View.GONE);
                helper.setVisible(R.id.tvCaiNai, false);
            }
        } else {
            isAdoptTv.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.tvCaiNai, false);
        }

        //点赞
        ImageView itemZan = helper.getView(R.id.itemZan);
        // Both branches set an image, so a recycled row never keeps another comment's icon. Status
        // 1 gets the dianzan_ok_1 image; any other value gets iv_zan.
        if (item.getThumbs_status() == 1)
        {
            itemZan.setImageResource(R.drawable.dianzan_ok_1);
        } else {
            itemZan.setImageResource(R.drawable.iv_zan);
        }

        //添加点击事件
        helper.addOnClickListener(R.id.btnPraise);//点赞
        helper.addOnClickListener(R.id.isAdopt);//采纳
        helper.addOnClickListener(R.id.btnHuiFu);//回复

        //回复信息展开、收起
        final TextView btnZhanKai = helper.getView(R.id.btnZhanKai);//展开
        final TextView btnShouQi = helper.getView(R.id.btnShouQi);//收起

        //展开
        btnZhanKai.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // In this library setGone(id, true) shows the view and false removes it from
                // layout. So expand shows the reply list, and collapse hides it.
                helper.setGone(R.id.huiFuList, true);
            }
        });

        //收起
        btnShouQi.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                helper.setGone(R.id.huiFuList, false);
            }
        });

        List<AnswerCommentsModle.DataBean.HasManyCommitDataBean> data = item.getHasManyCommitData();
        // With no replies, the expand button keeps its space but is invisible, and the list is
        // collapsed. With replies, only the button is shown, and the list's state is left as it
        // was.
        if (data == null || data.size() == 0)
        {
            btnZhanKai.setVisibility(View.INVISIBLE);
            helper.setGone(R.id.huiFuList, false);
        } else {
            btnZhanKai.setVisibility(View.VISIBLE);
        }

        //回复列表
        RecyclerView huifuRv = helper.getView(R.id.huifuRv);
        huifuRv.setLayoutManager(new LinearLayoutManager(context));
        // A new reply adapter is built on every bind with this comment's id. The reply list may be
        // null here.
        HuifuAdapter huifuAdapter = new HuifuAdapter(data, context, mAddCommentsPresenter, mWenzhangId, mUid, mUtype, item.getId());
        huifuRv.setAdapter(huifuAdapter);
    }
}
