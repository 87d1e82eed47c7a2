/*
 * Wraps either an expert answer or a collected answer as one list row whose type, TEXT or IMG, is
 * fixed in the constructor from the bean's first pic entry. A multi-type adapter reads the type
 * through getItemType and then pulls whichever bean was given.
 */
package com.solvovo.yuanyoutang.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvovo.yuanyoutang.modle.CollectionAnswerListModel;
import com.solvovo.yuanyoutang.modle.ExpertsAnswerListModle;

public class MeetProItem implements MultiItemEntity {

    private int itemType;
    public static final int TEXT = 1;
    public static final int IMG= 2;

    private ExpertsAnswerListModle.DataBeanX.DataBean dataBean;
    private CollectionAnswerListModel.DataBean collectBean;

    /**
     * The first pic entry decides the type: an empty string gives TEXT, anything else gives IMG.
     * collectBean is checked last, so it wins when both beans are given. When both are null,
     * itemType stays 0, which matches neither constant.
     */
    public MeetProItem(ExpertsAnswerListModle.DataBeanX.DataBean dataBean, CollectionAnswerListModel.DataBean collectBean) {
        this.dataBean = dataBean;
        this.collectBean = collectBean;
        if (dataBean!=null){
            if (dataBean.getPic().get(0).equals("")){
                itemType = TEXT;
            }else {
                itemType = IMG;
            }
        }

        if (collectBean!=null){
            if (collectBean.getPic().get(0).equals("")){
                itemType = TEXT;
            }else {
                itemType = IMG;
            }
        }

    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ExpertsAnswerListModle.DataBeanX.DataBean getDataBean() {
        return dataBean;
    }

    public CollectionAnswerListModel.DataBean getCollectBean() {
        return collectBean;
    }
}
