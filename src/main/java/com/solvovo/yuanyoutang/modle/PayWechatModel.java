/*
 * Holds an integer code and a DataBean of five payment parameters, all strings and all read-only.
 */
package com.solvovo.yuanyoutang.modle;

public class PayWechatModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * timestamp is kept as text, so code needing a number must parse it and handle input that
         * does not parse.
         */
        private String timestamp;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
