/*
 * Holds a list of collected cases directly under the root. Each row has the fields of
 * CaseListModle's case rows minus xginfo and thumbs_status, plus scid. Everything is read-only
 * through getters.
 */
package com.solvovo.yuanyoutang.modle;

import com.solvovo.yuanyoutang.base.IModel;

import java.util.List;

public class CollectionCaseListModel extends IModel {

    private int code;
    private String msg;
    /**
     * One level shallower than CaseListModle: getData() is already the list, and null when Gson
     * finds the key missing.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Not Serializable and without setters, so rows cannot be passed through Java serialization or
     * changed after parsing.
     */
    public static class DataBean {

        /**
         * Kept beside id; both are read separately through their own getters.
         */
        private int scid;
        private int id;
        private int uid;
        private String title;
        /**
         * A list of picture strings, held apart from the single picurl string.
         */
        private List<String> pic;
        private String picurl;
        private ExpertsBean experts;
        private String createtime;
        private int replynum;
        private int praisenum;
        private String sex;
        private String age;
        private String zzk_describe;
        private String zlxj;
        private String pointsid;
        private String pointsname;
        private int status;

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

        public List<String> getPic() {
            return pic;
        }

        public String getPicurl() {
            return picurl;
        }

        public ExpertsBean getExperts() {
            return experts;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getReplynum() {
            return replynum;
        }

        public int getPraisenum() {
            return praisenum;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getZzk_describe() {
            return zzk_describe;
        }

        public String getZlxj() {
            return zlxj;
        }

        public String getPointsid() {
            return pointsid;
        }

        public String getPointsname() {
            return pointsname;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Same three keys as CaseListModle's ExpertsBean, but a distinct class with no setters and
         * no Serializable.
         */
        public static class ExpertsBean {

            private String headpic;
            private String name;
            private String company;

            public String getHeadpic() {
                return headpic;
            }

            public String getName() {
                return name;
            }

            public String getCompany() {
                return company;
            }
        }
    }
}
