/*
 * Binds one picture URL per cell into the imgs view, with the no_banner drawable as fallback, and
 * registers that view so the owning adapter's child-click listener hears taps on it. The caller
 * supplies the layout id, which lets one binder serve both the single-picture layout and the grid
 * layout.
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

public class CaseShareImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public CaseShareImgAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.imgs);
        ImageView imgs = helper.getView(R.id.imgs);
        GildeUtils.setImg(context, item, R.drawable.no_banner, imgs);

    }
}
