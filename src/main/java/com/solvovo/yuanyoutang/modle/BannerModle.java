/*
 * Holds a response code and a list of banner entries, each with a picture string and a url string.
 */
package com.solvovo.yuanyoutang.modle;

import java.util.List;

public class BannerModle {

    private int code;
    private String msg;
    /**
     * Null, not empty, when the response has no data key.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String pic;
        private String url;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }
    }
}
