/*
 * Holds a list of news items reached as getData().getData(), each with id, title, content, cover
 * picture, creation time, collection count and URL. It matches CollectionNewsListModel.DataBean
 * except that it has no scid and the list sits inside a DataBeanX wrapper, so the two types cannot
 * be swapped without changing the read path.
 */
package com.solvovo.yuanyoutang.modle;

import java.util.List;

public class NewsItemModle {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String title;
            private String content;
            private String coverpic;
            private String createtime;
            private int collection_num;
            private String url;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCoverpic() {
                return coverpic;
            }

            public String getCreatetime() {
                return createtime;
            }

            public int getCollection_num() {
                return collection_num;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
