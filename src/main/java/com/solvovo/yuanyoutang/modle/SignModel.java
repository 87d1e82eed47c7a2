/*
 * Holds a result code and message, and both are exposed only through getters.
 */
package com.solvovo.yuanyoutang.modle;

public class SignModel {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
