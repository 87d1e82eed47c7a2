/*
 * Binds news items into the item_home_news layout with a cover image, title, content, time and
 * collection count. Its binding matches CollegeBaseAdapter step for step, so a change to the
 * shared layout's ids affects both adapters.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.NewsItemModle;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class CollegeNewsAdapter extends BaseQuickAdapter<NewsItemModle.DataBeanX.DataBean, BaseViewHolder> {
    private Context context;
    public CollegeNewsAdapter(@Nullable List<NewsItemModle.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_home_news, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItemModle.DataBeanX.DataBean item) {
        // Registers news_item so that a tap on the whole row reports to the child-click listener
        // the owner sets.
        helper.addOnClickListener(R.id.news_item);
        ImageView imageView = helper.getView(R.id.ivPic);
        GildeUtils.setImg(context, item.getCoverpic(), R.drawable.no_banner, imageView);
        helper.setText(R.id.tvItemTitle, item.getTitle());
        helper.setText(R.id.tvItemContent, item.getContent());
        helper.setText(R.id.tvTime, item.getCreatetime());
        // The count is appended to an empty string so it is set as text, so 15 shows as "15".
        helper.setText(R.id.tv_sc_volume, item.getCollection_num()+"");
    }
}
