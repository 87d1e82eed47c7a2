/*
 * Inflates item_browse for each string in the list, but convert binds nothing. Each row therefore
 * shows only the layout's own content.
 */
package com.solvovo.yuanyoutang.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;

import java.util.List;

/**
 * 浏览历史
 */
public class BrowseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BrowseAdapter(@Nullable List<String> data) {
        super(R.layout.item_browse, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
