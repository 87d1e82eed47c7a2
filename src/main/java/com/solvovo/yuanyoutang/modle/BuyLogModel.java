/*
 * Holds a list of purchase entries, each with a title, a creation time string and an integer cost.
 */
package com.solvovo.yuanyoutang.modle;

import java.util.List;

public class BuyLogModel {

    private int code;
    private String msg;
    /**
     * Read only through getData. When Gson parses this type, a missing key leaves it null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String createtime;
        /**
         * When Gson parses this type, an absent cost key leaves it at 0.
         */
        private int cost;

        public String getTitle() {
            return title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getCost() {
            return cost;
        }
    }
}
