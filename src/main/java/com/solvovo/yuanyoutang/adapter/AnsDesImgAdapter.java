/*
 * Shows a list of image URLs, loading each one through GildeUtils into the row's image view with
 * no_banner passed alongside. Taps on the image are reported to the owner's child-click listener
 * with the row position.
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

public class AnsDesImgAdapter extends BaseQuickAdapter<String, BaseViewHolder>
{
    private Context context;

    public AnsDesImgAdapter(@Nullable List<String> data, Context context)
    {
        super(R.layout.item_ans_img, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //显示图片
        ImageView itemImg = helper.getView(R.id.itemImg);
        GildeUtils.setImg(context, item, R.drawable.no_banner, itemImg);

        // Registering on every bind keeps recycled rows clickable.
        helper.addOnClickListener(R.id.itemImg);
    }
}
