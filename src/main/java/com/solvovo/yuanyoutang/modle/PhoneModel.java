/*
 * Carries an integer code and a message string with no accessor declared.
 */
package com.solvovo.yuanyoutang.modle;

public class PhoneModel {

    private int code;
    private String msg;
}
