/*
 * Holds a list of collected question entries directly under the root, with no inner paging object
 * as in CaseListModle. Each row is read-only and carries both scid and id, counters, pictures and
 * an expert.
 */
package com.solvovo.yuanyoutang.modle;

import com.solvovo.yuanyoutang.base.IModel;

import java.util.List;

public class CollectionAnswerListModel extends IModel {

    private int code;
    private String msg;
    /**
     * Null when Gson finds the data key missing.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Does not implement Serializable, so unlike CaseListModle rows it cannot go through Java
     * serialization as it stands.
     */
    public static class DataBean {

        private int scid;
        private int id;
        private int uid;
        private String title;
        private String content;
        private String createtime;
        private String updatetime;
        private int comments_num;
        private int is_adopt;
        private int status;
        /**
         * A list of picture strings, held apart from the single picurl string.
         */
        private List<String> pic;
        private String picurl;
        private ExpertsBean experts;

        public int getScid() {
            return scid;
        }

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public int getComments_num() {
            return comments_num;
        }

        public int getIs_adopt() {
            return is_adopt;
        }

        public int getStatus() {
            return status;
        }

        public List<String> getPic() {
            return pic;
        }

        public String getPicurl() {
            return picurl;
        }

        public ExpertsBean getExperts() {
            return experts;
        }

        /**
         * Only headpic and name, with no company, unlike the expert in CollectionCaseListModel.
         */
        public static class ExpertsBean {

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
