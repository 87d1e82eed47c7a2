/*
 * Holds a flat list of name and URL pairs; getData returns that list itself, or null if none was
 * set.
 */
package com.solvovo.yuanyoutang.modle;

import java.util.List;

public class SearchModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
