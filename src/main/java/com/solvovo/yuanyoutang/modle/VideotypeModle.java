/*
 * Holds the list of video types, each with an id, a typename, coverpic, coverpic_cur and a
 * selection flag.
 */
package com.solvovo.yuanyoutang.modle;

import java.util.List;

public class VideotypeModle {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * isSelete is a client-side flag; the server does not send it.
     */
    public static class DataBean {

        private int id;
        private String typename;
        private String coverpic;
        private String coverpic_cur;
        /**
         * Defaults to false for each new entry. setSelete changes only this entry, so nothing here
         * keeps the flag set on at most one type.
         */
        private boolean isSelete;

        public int getId() {
            return id;
        }

        public String getTypename() {
            return typename;
        }

        public String getCoverpic() {
            return coverpic;
        }

        public String getCoverpic_cur() {
            return coverpic_cur;
        }

        public boolean isSelete() {
            return isSelete;
        }

        public void setSelete(boolean isSelete) {
            this.isSelete = isSelete;
        }
    }
}
