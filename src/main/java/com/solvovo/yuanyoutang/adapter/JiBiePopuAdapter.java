/*
 * Lists entries as buttons in item_jibie rows, each labelled with its typename; btn_item_jibie is
 * registered as a clickable child, so the host's item-child click listener receives the chosen
 * position.
 */
package com.solvovo.yuanyoutang.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.modle.GeneralModel;

import java.util.List;

public class JiBiePopuAdapter extends BaseQuickAdapter<GeneralModel.DataBean, BaseViewHolder> {
    public JiBiePopuAdapter(@Nullable List<GeneralModel.DataBean> data) {
        super(R.layout.item_jibie, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralModel.DataBean item) {
        helper.setText(R.id.btn_item_jibie, item.getTypename());
        helper.addOnClickListener(R.id.btn_item_jibie);
    }
}
