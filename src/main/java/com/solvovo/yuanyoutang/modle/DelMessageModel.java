/*
 * Carries an integer code and a message string, neither with an accessor.
 */
package com.solvovo.yuanyoutang.modle;

public class DelMessageModel {

    private int code;
    private String msg;
}
