/*
 * Binds news entries to item_home_news rows showing title, content, creation time, collection
 * count and a cover image, with no_banner passed to GildeUtils as the fallback drawable. Taps on
 * news_item reach the host through the item-child click mechanism.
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

public class HomeNewsAdapter extends BaseQuickAdapter<NewsItemModle.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Needed by GildeUtils to load the cover image during convert.
     */
    private Context context;

    public HomeNewsAdapter(@Nullable List<NewsItemModle.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_home_news, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItemModle.DataBeanX.DataBean item) {
        helper.addOnClickListener(R.id.news_item);
        helper.setText(R.id.tvItemTitle, item.getTitle());
        helper.setText(R.id.tvItemContent, item.getContent());
        helper.setText(R.id.tvTime, item.getCreatetime());
        // Appending "" turns the numeric count into a String, so the CharSequence overload of
        // setText is used; a bare int would be read as a string resource id.
        helper.setText(R.id.tv_sc_volume, item.getCollection_num() + "");
        ImageView ivPic = helper.getView(R.id.ivPic);
        GildeUtils.setImg(context, item.getCoverpic(), R.drawable.no_banner, ivPic);
    }

}
