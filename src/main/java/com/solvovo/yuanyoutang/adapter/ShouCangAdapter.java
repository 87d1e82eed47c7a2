/*
 * Inflates one item_shoucang row per string in the list. Convert writes nothing, so each row shows
 * the layout as it is defined, and the strings only set the row count.
 */
package com.solvovo.yuanyoutang.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;

import java.util.List;

public class ShouCangAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public ShouCangAdapter(@Nullable List<String> data) {
        super(R.layout.item_shoucang, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
