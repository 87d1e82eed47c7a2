/*
 * Holds an integer code and a DataBean whose single field aidurl is read as getData().getAidurl(),
 * which throws NullPointerException if data is null.
 */
package com.solvovo.yuanyoutang.modle;

public class ShareModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String aidurl;

        public String getAidurl() {
            return aidurl;
        }
    }
}
