package com.solvovo.yuanyoutang.modle;

/**
 * data is the signed Alipay order string.
 */
public class PayAlipayModel {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
