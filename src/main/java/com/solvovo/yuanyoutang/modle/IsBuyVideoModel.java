package com.solvovo.yuanyoutang.modle;

/**
 * code -1 means the video is already bought.
 */
public class IsBuyVideoModel {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }
}
