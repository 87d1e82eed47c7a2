/*
 * Collection-status query that takes the same four ints, in the same order, as
 * AddCollectionContract.addCollection; the View gets an IscollectionModle or an error.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.IscollectionModle;

public interface IscollectionContract {
    interface Presenter{
        void isCollection(int type,int loginid,int utype,int aid);
    }
    interface View{
        void Success(IscollectionModle model);
        void Fail(String msg);
    }
}
