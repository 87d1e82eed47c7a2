/*
 * Links a presenter that loads video types for a given pid with a view that receives the
 * VideotypeModle or an error.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.VideotypeModle;

public interface VideotypeContract {

    interface  View{

        void Success(VideotypeModle model);

        void Fail(String s);

    }

    interface Presenter{

        void getVideoType(int pid);

    }

}
