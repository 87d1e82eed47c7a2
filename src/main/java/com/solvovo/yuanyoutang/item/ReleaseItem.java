/*
 * Carries a row type, TEXT or IMG, chosen by the caller for a multi-type list adapter, and stores
 * nothing else.
 */
package com.solvovo.yuanyoutang.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReleaseItem implements MultiItemEntity {

    private int itemType;
    public static final int TEXT = 1;
    public static final int IMG= 2;

    public ReleaseItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
