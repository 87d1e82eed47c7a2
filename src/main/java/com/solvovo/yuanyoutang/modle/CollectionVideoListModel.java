/*
 * Holds a list of collected videos; each DataBean carries the video's text, counters, two-level
 * type labels, flags, play URL and a nested ExpertBean. Reading an expert name means chaining
 * getData(), an index, getExpert() and getExperts_name(), and each step may yield null when that
 * part was never set, since nothing here gives any field a default. Every getter returns the raw
 * field without copying or checking it.
 */
package com.solvovo.yuanyoutang.modle;

import com.solvovo.yuanyoutang.base.IModel;

import java.util.List;

public class CollectionVideoListModel extends IModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    /**
     * Returns the list itself, not a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int scid;
        private int id;
        private String title;
        private String coverpic;
        private String content;
        private int cost;
        private int playnum;
        private int replynum;
        private int typeid;
        private String typename;
        /**
         * childtypeid and childtypename pair with typeid and typename as a second type level; each
         * id and its name are stored separately, so nothing keeps them in step.
         */
        private int childtypeid;
        private String childtypename;
        private int collection_num;
        private String createtime;
        /**
         * experts_id and the nested expert object are filled independently; no code here checks
         * that expert.id matches experts_id.
         */
        private int experts_id;
        /**
         * is_hot, is_recommend and status are plain ints rather than booleans, so callers compare
         * numbers, and any value, not just 0 or 1, can arrive.
         */
        private int is_hot;
        private int is_recommend;
        private int status;
        private String video_url;
        /**
         * Stays null when absent, so callers of getExpert must check it before reading expert
         * fields.
         */
        private ExpertBean expert;

        public int getScid() {
            return scid;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverpic() {
            return coverpic;
        }

        public String getContent() {
            return content;
        }

        public int getCost() {
            return cost;
        }

        public int getPlaynum() {
            return playnum;
        }

        public int getReplynum() {
            return replynum;
        }

        public int getTypeid() {
            return typeid;
        }

        public String getTypename() {
            return typename;
        }

        public int getChildtypeid() {
            return childtypeid;
        }

        public String getChildtypename() {
            return childtypename;
        }

        public int getCollection_num() {
            return collection_num;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getExperts_id() {
            return experts_id;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public int getStatus() {
            return status;
        }

        public String getVideo_url() {
            return video_url;
        }

        public ExpertBean getExpert() {
            return expert;
        }

        /**
         * Mirrors an expert record, including its own id, createtime, is_recommend and status,
         * kept apart from the video's fields of the same names.
         */
        public static class ExpertBean {

            private int id;
            private String experts_name;
            private String headerpic;
            private String hospital;
            private String dep;
            private String introduction;
            private String createtime;
            private int is_recommend;
            private int status;

            public int getId() {
                return id;
            }

            public String getExperts_name() {
                return experts_name;
            }

            public String getHeaderpic() {
                return headerpic;
            }

            public String getHospital() {
                return hospital;
            }

            public String getDep() {
                return dep;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getCreatetime() {
                return createtime;
            }

            public int getIs_recommend() {
                return is_recommend;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
