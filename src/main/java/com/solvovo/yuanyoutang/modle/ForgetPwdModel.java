/*
 * Carries an integer code and a message string, both exposed read-only.
 */
package com.solvovo.yuanyoutang.modle;

public class ForgetPwdModel {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
