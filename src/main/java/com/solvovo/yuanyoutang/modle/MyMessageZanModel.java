/*
 * Holds a list of like messages reached as getData().getData(); each entry carries an id, a time,
 * a type number and three nested parts: the other user's picture and name, the content, and an
 * answer title. MyMessageCommentModel extends this class with no members of its own, so any change
 * here changes that type as well.
 */
package com.solvovo.yuanyoutang.modle;

import com.solvovo.yuanyoutang.base.IModel;

import java.util.List;

public class MyMessageZanModel extends IModel {

    private int code;
    private String msg;
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * aid_type 1 is a case, anything else an answer.
         */
        public static class DataBean {

            private int id;
            private String createtime;
            /**
             * Both aiddata and answerdata are stored whatever aid_type holds; a caller reads
             * aid_type to decide which one to show and must still check the chosen part for null.
             */
            private int aid_type;
            private UidfdataBean uidfdata;
            private AiddataBean aiddata;
            private AnswerdataBean answerdata;

            public int getId() {
                return id;
            }

            public String getCreatetime() {
                return createtime;
            }

            public int getAid_type() {
                return aid_type;
            }

            public UidfdataBean getUidfdata() {
                return uidfdata;
            }

            public AiddataBean getAiddata() {
                return aiddata;
            }

            public AnswerdataBean getAnswerdata() {
                return answerdata;
            }

            /**
             * Holds only a head picture and a name; no id of that user is kept.
             */
            public static class UidfdataBean {

                private String headpic;
                private String name;

                public String getHeadpic() {
                    return headpic;
                }

                public String getName() {
                    return name;
                }
            }

            public static class AiddataBean {

                private String content;

                public String getContent() {
                    return content;
                }
            }

            public static class AnswerdataBean {

                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
