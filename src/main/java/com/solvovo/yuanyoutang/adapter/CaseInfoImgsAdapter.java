/*
 * Loads each image URL into a row's item_img view through GildeUtils, with no_banner passed
 * alongside. Taps on the image go to the owner's child-click listener with the row's position.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class CaseInfoImgsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public CaseInfoImgsAdapter(@Nullable List<String> data, Context context) {
        super(R.layout.item_case_info, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView itemImg = helper.getView(R.id.item_img);
        GildeUtils.setImg(context, item, R.drawable.no_banner, itemImg);
        // Registered on every bind so that recycled rows stay clickable.
        helper.addOnClickListener(R.id.item_img);
    }
}
