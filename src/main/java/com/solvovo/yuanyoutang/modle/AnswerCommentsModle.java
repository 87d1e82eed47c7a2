/*
 * Holds a response code and a list of comments. Each comment carries its expert, counters and a
 * list of replies. Each reply names, through hasManyFidData, the expert of the comment it answers.
 * A single ExpertBean type is used at all three levels.
 */
package com.solvovo.yuanyoutang.modle;

import java.util.List;

public class AnswerCommentsModle {

    private int code;
    private String msg;
    /**
     * When Gson parses this type (BaseApi registers its converter), a missing key leaves this list
     * null, so check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String content;
        private String createtime;
        private int is_adopt;
        private int praise_num;
        private int thumbs_status;
        private ExpertBean expert;
        /**
         * Like data, this list is null when the key is absent.
         */
        private List<HasManyCommitDataBean> hasManyCommitData;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getIs_adopt() {
            return is_adopt;
        }

        public int getPraise_num() {
            return praise_num;
        }

        /**
         * Praise count and thumbs status are the only comment fields with setters, so callers can
         * change them after parsing.
         */
        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public int getThumbs_status() {
            return thumbs_status;
        }

        public void setThumbs_status(int thumbs_status) {
            this.thumbs_status = thumbs_status;
        }

        public ExpertBean getExpert() {
            return expert;
        }

        public List<HasManyCommitDataBean> getHasManyCommitData() {
            return hasManyCommitData;
        }

        /**
         * Shared by comments, replies and reply targets, so a field added here appears at every
         * level.
         */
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

        /**
         * A reply; hasManyFidData is the comment it answers. Every expert here may be null.
         */
        public static class HasManyCommitDataBean {

            private int id;
            private String content;
            private String createtime;
            private ExpertBean expert;
            private HasManyFidDataBean hasManyFidData;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public ExpertBean getExpert() {
                return expert;
            }

            public HasManyFidDataBean getHasManyFidData() {
                return hasManyFidData;
            }

            /**
             * Carries nothing but the expert of the comment being answered.
             */
            public static class HasManyFidDataBean {

                private ExpertBean expert;

                public ExpertBean getExpert() {
                    return expert;
                }
            }
        }
    }
}
