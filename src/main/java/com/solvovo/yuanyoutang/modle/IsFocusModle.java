package com.solvovo.yuanyoutang.modle;

/**
 * code 0 means the expert is already followed.
 */
public class IsFocusModle {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }
}
