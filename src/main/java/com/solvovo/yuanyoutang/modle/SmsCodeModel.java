/*
 * Holds a result code and message, but only the code has a getter.
 */
package com.solvovo.yuanyoutang.modle;

public class SmsCodeModel {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }
}
