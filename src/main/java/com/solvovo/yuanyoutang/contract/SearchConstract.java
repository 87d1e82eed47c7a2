package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.SearchModel;

public interface SearchConstract {
    interface Presenter{
             /**
              * Coordinates are Strings, latitude before longtude, and nothing here checks that
              * they are numbers.
              */
             void getSearhList(int type, String latitude, String longtude);
    }
    interface View{
        void Success(SearchModel model);
        void Fail(String msg);
    }
}
