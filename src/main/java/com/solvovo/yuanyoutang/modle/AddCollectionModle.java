package com.solvovo.yuanyoutang.modle;

public class AddCollectionModle {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Also the type of BaseAddModle.data; no member of it is read.
     */
    public static class DataBean {
    }
}
