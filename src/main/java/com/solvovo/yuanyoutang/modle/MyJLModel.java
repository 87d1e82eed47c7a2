/*
 * Pairs a title string with one DisAndJLModel.DataBean.ChildrenBeanX entry. Both are fixed at
 * construction and exposed only through getters, with no setters to change them.
 */
package com.solvovo.yuanyoutang.modle;

public class MyJLModel {
    private String mTitle;
    private DisAndJLModel.DataBean.ChildrenBeanX mChildrenBeanX;
    public MyJLModel(String mTitle,DisAndJLModel.DataBean.ChildrenBeanX mChildrenBeanX){
        this.mTitle = mTitle;
        this.mChildrenBeanX = mChildrenBeanX;
    }
    public String getmTitle(){
        return mTitle;
    }
    public DisAndJLModel.DataBean.ChildrenBeanX getChildrenBeanX(){
        return mChildrenBeanX;
    }

}
