/*
 * Holds the code, msg and data of the reply that BaseAddPresenter gets from both its add-case and
 * add-answer requests.
 */
package com.solvovo.yuanyoutang.modle;

import com.google.gson.annotations.SerializedName;

public class BaseAddModle {

    private int code;
    private String msg;
    private AddCollectionModle.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AddCollectionModle.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Gson maps the JSON key "1" onto value, because a Java field cannot be named by a digit.
         */
        @SerializedName("1")
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
