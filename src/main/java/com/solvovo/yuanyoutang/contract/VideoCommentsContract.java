/*
 * Links a presenter that fetches comments for an id and page number with a view that receives the
 * VideoCommentsModle or error text.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.VideoCommentsModle;

public interface VideoCommentsContract {


    interface  View{
        void Success(VideoCommentsModle model);

        void Fail(String s);
    }
    interface  Presenter{
        void getComments(int id,int page);
    }
}
