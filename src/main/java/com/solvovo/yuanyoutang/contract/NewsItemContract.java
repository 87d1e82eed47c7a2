/*
 * News requests by module name or by typeid, all paged, plus a title search, and all four answer
 * through one View with a NewsItemModle. The three getNewsItem overloads differ by parameter list,
 * so the argument types decide which one is called.
 */
package com.solvovo.yuanyoutang.contract;

import com.solvovo.yuanyoutang.modle.NewsItemModle;

public interface NewsItemContract {
    interface Presenter{
        //按模块获取新闻
        void getNewsItem(String module,                    int page, int pageSize);
        //筛选条件的最新和最热
        void getNewsItem(int typeid,                       int page, int pageSize,String childtypeid);
        //获取新闻
        void getNewsItem(int typeid,                       int page);
        //搜索
        void getSearchItem(int typeid,                       int page,String title);
    }
    interface View{
        void Success(NewsItemModle model);
        void Fail(String msg);
    }
}
