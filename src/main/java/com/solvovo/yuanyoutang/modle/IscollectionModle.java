package com.solvovo.yuanyoutang.modle;

/**
 * code 0 means the item is already collected.
 */
public class IscollectionModle {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }
}
