package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.SearchModel;

public interface SearchConstract {
    interface Presenter{
             /**
              * namekey and deepkey are free-text Strings, and nothing here checks their
              * content.
              */
             void getSearhList(int fid, String namekey, String deepkey);
    }
    interface View{
        void Success(SearchModel model);
        void Fail(String msg);
    }
}
