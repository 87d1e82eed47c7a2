/*
 * Holds a response's code and message; only the code has a getter.
 */
package com.solvovo.yuanyoutang.modle;

public class AddfouucModle {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }
}
