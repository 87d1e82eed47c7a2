/*
 * Holds a list of videos and the expert behind each one, nested as response, then wrapper object,
 * then a list of entries. Entries implement Serializable, so an entry and its expert can go
 * through Java serialization together. The nested expert type must stay Serializable as well, or
 * writing an entry fails with NotSerializableException. Readers reach the list through
 * getData().getData() after checking the code.
 */
package com.solvovo.yuanyoutang.modle;

import java.io.Serializable;
import java.util.List;

public class VideoListModel {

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
     * An extra wrapper level between the response and the list; when it is missing, getData() on
     * the response returns null.
     */
    public static class DataBeanX {

        /**
         * May be null or empty, and getData() returns this stored list itself, so changes made
         * through it change this object.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Built by hand too (RecordActivity, CollectionVideoFragment), hence a setter for every field.
         */
        public static class DataBean implements Serializable {

            /**
             * When an entry is built by hand, any field left unset keeps the Java default: 0 for
             * each int, and null for each string and for expert.
             */
            private int id;
            private String title;
            private String coverpic;
            private String content;
            private int cost;
            private int playnum;
            private int replynum;
            /**
             * typeid, childtypeid, collection_num, createtime, experts_id, is_hot, is_recommend
             * and status have setters but no getters here. Values set on them travel with the
             * entry, including through serialization, but nothing in this class reads them back.
             */
            private int typeid;
            private String typename;
            private int childtypeid;
            private String childtypename;
            private int collection_num;
            private String createtime;
            private int experts_id;
            private int is_hot;
            private int is_recommend;
            private int status;
            private String video_url;
            /**
             * getExpert() returns null when the entry was built without an expert, so callers
             * should null-check it before reading its fields.
             */
            private ExpertBean expert;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCoverpic() {
                return coverpic;
            }

            public void setCoverpic(String coverpic) {
                this.coverpic = coverpic;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getCost() {
                return cost;
            }

            public void setCost(int cost) {
                this.cost = cost;
            }

            public int getPlaynum() {
                return playnum;
            }

            public void setPlaynum(int playnum) {
                this.playnum = playnum;
            }

            public int getReplynum() {
                return replynum;
            }

            public void setReplynum(int replynum) {
                this.replynum = replynum;
            }

            public void setTypeid(int typeid) {
                this.typeid = typeid;
            }

            public String getTypename() {
                return typename;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public void setChildtypeid(int childtypeid) {
                this.childtypeid = childtypeid;
            }

            public String getChildtypename() {
                return childtypename;
            }

            public void setChildtypename(String childtypename) {
                this.childtypename = childtypename;
            }

            public void setCollection_num(int collection_num) {
                this.collection_num = collection_num;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setExperts_id(int experts_id) {
                this.experts_id = experts_id;
            }

            public void setIs_hot(int is_hot) {
                this.is_hot = is_hot;
            }

            public void setIs_recommend(int is_recommend) {
                this.is_recommend = is_recommend;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns the stored string unchanged, so a null or empty value reaches the caller as
             * it is.
             */
            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public ExpertBean getExpert() {
                return expert;
            }

            public void setExpert(ExpertBean expert) {
                this.expert = expert;
            }

            /**
             * Must stay Serializable because it is a field of the serializable entry. id, dep,
             * createtime, is_recommend and status have setters only, while experts_name,
             * headerpic, hospital and introduction can also be read back.
             */
            public static class ExpertBean implements Serializable {

                private int id;
                private String experts_name;
                private String headerpic;
                private String hospital;
                private String dep;
                private String introduction;
                private String createtime;
                private int is_recommend;
                private int status;

                public void setId(int id) {
                    this.id = id;
                }

                public String getExperts_name() {
                    return experts_name;
                }

                public void setExperts_name(String experts_name) {
                    this.experts_name = experts_name;
                }

                public String getHeaderpic() {
                    return headerpic;
                }

                public void setHeaderpic(String headerpic) {
                    this.headerpic = headerpic;
                }

                public String getHospital() {
                    return hospital;
                }

                public void setHospital(String hospital) {
                    this.hospital = hospital;
                }

                public void setDep(String dep) {
                    this.dep = dep;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public void setIntroduction(String introduction) {
                    this.introduction = introduction;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public void setIs_recommend(int is_recommend) {
                    this.is_recommend = is_recommend;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }
}
