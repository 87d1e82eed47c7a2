/*
 * Holds a flat list of id and type-name pairs; getData returns that list itself, or null when it
 * was never set.
 */
package com.solvovo.yuanyoutang.modle;

import java.util.List;

public class GeneralModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String typename;

        public int getId() {
            return id;
        }

        public String getTypename() {
            return typename;
        }
    }
}
