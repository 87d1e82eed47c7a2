/*
 * Holds a list of collected news entries, each with two ids, title, content, cover picture,
 * creation time, collection count and link. No constructor or setter assigns any field, so values
 * appear only if written reflectively; otherwise the getters return 0 or null.
 */
package com.solvovo.yuanyoutang.modle;

import com.solvovo.yuanyoutang.base.IModel;

import java.util.List;

public class CollectionNewsListModel extends IModel {

    private int code;
    private String msg;
    /**
     * getData hands back this same list reference, so edits made by a caller show here too.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * scid sits beside id; the shown code keeps both and never relates them.
         */
        private int scid;
        private int id;
        private String title;
        private String content;
        private String coverpic;
        private String createtime;
        private int collection_num;
        private String url;

        public int getScid() {
            return scid;
        }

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
