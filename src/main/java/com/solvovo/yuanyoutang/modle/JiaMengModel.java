/*
 * Carries an integer code and a message string; only the message has a getter.
 */
package com.solvovo.yuanyoutang.modle;

public class JiaMengModel {

    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }
}
