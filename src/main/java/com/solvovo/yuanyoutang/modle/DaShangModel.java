package com.solvovo.yuanyoutang.modle;

/**
 * Nothing reads it yet; getCode and getMsg are there for the tip reply in WebNewActivity.
 */
public class DaShangModel {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
