/*
 * Holds one category block and a list of info items under a single data object. catadata carries
 * coverpic, typename and description, and each infolist item carries coverpic, title, keyword and
 * url. Only getData is exposed at the top level: code and msg have no getters, so the response
 * status cannot be read through this class.
 */
package com.solvovo.yuanyoutang.modle;

import java.util.List;

public class XiangMuModle {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private CatadataBean catadata;
        /**
         * May be null or empty, and getInfolist returns this stored list itself.
         */
        private List<InfolistBean> infolist;

        public CatadataBean getCatadata() {
            return catadata;
        }

        public List<InfolistBean> getInfolist() {
            return infolist;
        }

        public static class CatadataBean {

            private String coverpic;
            private String typename;
            private String description;

            public String getCoverpic() {
                return coverpic;
            }

            public String getTypename() {
                return typename;
            }

            public String getDescription() {
                return description;
            }
        }

        public static class InfolistBean {

            private String coverpic;
            private String title;
            private String keyword;
            private String url;

            public String getCoverpic() {
                return coverpic;
            }

            public String getTitle() {
                return title;
            }

            public String getKeyword() {
                return keyword;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
