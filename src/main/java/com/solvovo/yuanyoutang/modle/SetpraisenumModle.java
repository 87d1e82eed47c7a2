/*
 * Carries an integer code and a message string; only the code has a getter.
 */
package com.solvovo.yuanyoutang.modle;

public class SetpraisenumModle {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }
}
