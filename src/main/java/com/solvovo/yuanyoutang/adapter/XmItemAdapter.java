/*
 * Binds info list entries to item_xm rows. Each row shows its cover through GildeUtils.setImg with
 * the no_banner drawable, its title, and its keyword as the description line.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.XiangMuModle;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class XmItemAdapter extends BaseQuickAdapter<XiangMuModle.DataBean.InfolistBean, BaseViewHolder> {
    private Context mContext;
    public XmItemAdapter(@Nullable List<XiangMuModle.DataBean.InfolistBean> data,Context context) {
        super(R.layout.item_xm, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, XiangMuModle.DataBean.InfolistBean item) {
        ImageView itemImage = helper.getView(R.id.itemImage);
        GildeUtils.setImg(mContext,item.getCoverpic(),R.drawable.no_banner,itemImage);
        helper.setText(R.id.itemTitle,item.getTitle());
        helper.setText(R.id.itemDes,item.getKeyword());
        // This is registered on each bind, so taps on itemXm in any recycled row are delivered to
        // the adapter's child-click listener.
        helper.addOnClickListener(R.id.itemXm);
    }
}
