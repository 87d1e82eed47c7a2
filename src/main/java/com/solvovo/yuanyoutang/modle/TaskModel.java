/*
 * Holds a list of task entries, each with an id, title, cost and status. At the top level only the
 * list is exposed, because code and msg have no getters.
 */
package com.solvovo.yuanyoutang.modle;

import java.util.List;

public class TaskModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private int cost;
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getCost() {
            return cost;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Status is the only entry field with a setter, so a caller can change an entry's status
         * in place after the list is loaded.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
