/*
 * Holds a reply code, msg and a DataBean that declares no fields.
 */
package com.solvovo.yuanyoutang.modle;

public class ZhuXiaoModel {

    private int code;
    private String msg;
    private DataBean data;

    public static class DataBean {
    }
}
