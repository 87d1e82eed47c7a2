/*
 * Presenter call that adds a collection from four ints, with View callbacks for the
 * AddCollectionModle result or an error message.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.AddCollectionModle;

public interface AddCollectionContract {
    interface Presenter{
        void addCollection(int type,int loginid,int utype,int aid);
    }
    interface View{
        void Success(AddCollectionModle model);
        void Fail(String msg);
    }
}
