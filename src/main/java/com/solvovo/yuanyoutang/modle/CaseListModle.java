/*
 * Holds a paged list of cases, nested like the purchase log: getData().getData() gives the rows.
 * Each row can be rebuilt or changed in place through its setters. Both the row and its expert
 * implement Serializable.
 */
package com.solvovo.yuanyoutang.modle;

import com.solvovo.yuanyoutang.base.IModel;

import java.io.Serializable;
import java.util.List;

public class CaseListModle extends IModel {

    private int code;
    private String msg;
    /**
     * An object whose own data field holds the list. Either level is null when Gson finds the key
     * missing.
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Java serialization also writes every non-transient field, so experts must be
         * Serializable too, and the runtime List behind pic must be a serializable implementation.
         */
        public static class DataBean implements Serializable {

            private int id;
            private int uid;
            private String title;
            /**
             * A list of picture strings kept beside the single picurl string. The two are separate
             * keys and neither is derived from the other here.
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
            private String xginfo;
            /**
             * Has a setter, so a row can be changed in place after parsing.
             */
            private int thumbs_status;
            private String pointsid;
            private String pointsname;
            private int status;

            public int getId() {
                return id;
            }

            /**
             * Setters let a row be built or altered by hand, not only by parsing.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getPic() {
                return pic;
            }

            public void setPic(List<String> pic) {
                this.pic = pic;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public ExpertsBean getExperts() {
                return experts;
            }

            public void setExperts(ExpertsBean experts) {
                this.experts = experts;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getReplynum() {
                return replynum;
            }

            public void setReplynum(int replynum) {
                this.replynum = replynum;
            }

            public int getPraisenum() {
                return praisenum;
            }

            public void setPraisenum(int praisenum) {
                this.praisenum = praisenum;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getZzk_describe() {
                return zzk_describe;
            }

            public void setZzk_describe(String zzk_describe) {
                this.zzk_describe = zzk_describe;
            }

            public String getZlxj() {
                return zlxj;
            }

            public void setZlxj(String zlxj) {
                this.zlxj = zlxj;
            }

            public String getXginfo() {
                return xginfo;
            }

            public int getThumbs_status() {
                return thumbs_status;
            }

            public void setThumbs_status(int thumbs_status) {
                this.thumbs_status = thumbs_status;
            }

            public void setPointsid(String pointsid) {
                this.pointsid = pointsid;
            }

            public void setPointsname(String pointsname) {
                this.pointsname = pointsname;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Implements Serializable because DataBean holds it; without it serializing a row with
             * a non-null expert throws NotSerializableException.
             */
            public static class ExpertsBean implements Serializable {

                private String headpic;
                private String name;
                private String company;

                public String getHeadpic() {
                    return headpic;
                }

                public void setHeadpic(String headpic) {
                    this.headpic = headpic;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCompany() {
                    return company;
                }

                public void setCompany(String company) {
                    this.company = company;
                }
            }
        }
    }
}
