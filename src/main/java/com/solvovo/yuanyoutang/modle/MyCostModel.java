/*
 * Holds a cost amount and a checked flag. Both are set in the constructor and both can be changed
 * later through setters, so an entry can be marked checked or unchecked.
 */
package com.solvovo.yuanyoutang.modle;

public class MyCostModel {
    private int mCost;
    private boolean mChecked;
    public MyCostModel(int mCost,boolean mChecked){
        this.mCost = mCost;
        this.mChecked = mChecked;
    }
    public int getmCost(){
        return mCost;
    }
    public boolean getChecked(){
        return mChecked;
    }

    public void setmCost(int mCost) {
        this.mCost = mCost;
    }

    public void setmChecked(boolean mChecked) {
        this.mChecked = mChecked;
    }

}
