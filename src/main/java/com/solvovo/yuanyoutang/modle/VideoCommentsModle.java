/*
 * Holds video comments in two nesting levels: an outer data object wraps a list, and each entry
 * carries content, a createtime string and an expert with headpic and name. Callers check the code
 * first, then reach the list through getData().getData().
 */
package com.solvovo.yuanyoutang.modle;

import java.util.List;

public class VideoCommentsModle {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * An extra wrapper level sits between the response and the list, and each nested reference can
     * be null if its level is missing.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private ExpertBean expert;
            private String createtime;
            private String content;

            public ExpertBean getExpert() {
                return expert;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getContent() {
                return content;
            }

            public static class ExpertBean {

                private String headpic;
                private String name;

                public String getHeadpic() {
                    return headpic;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
