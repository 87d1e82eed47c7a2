/*
 * Wraps a result code and one user record that carries a cost value and a sex string. data stays
 * null when it was never set, so callers should check it before reading the record.
 */
package com.solvovo.yuanyoutang.modle;

public class UserInfoModel {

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

        private int cost;
        private String sex;

        public int getCost() {
            return cost;
        }

        public String getSex() {
            return sex;
        }
    }
}
