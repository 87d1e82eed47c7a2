/*
 * Holds a list of live or recorded items reached as getData().getData(), each DataBean giving
 * title, cover, description, play count, a start time in two forms, a media type, a play URL and a
 * nested ExpertBean. DataBean and ExpertBean implement Serializable so an item can be handed on
 * whole through Java serialization; the wrappers DataBeanX and LiveModel cannot be.
 */
package com.solvovo.yuanyoutang.modle;

import java.io.Serializable;
import java.util.List;

public class LiveModel {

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
         * kbcreatetime is in unix seconds; infotype 1 is video, anything else audio.
         */
        public static class DataBean implements Serializable {

            /**
             * No serialVersionUID is declared, so one is derived from the class shape; changing
             * fields makes items serialized earlier unreadable.
             */
            private int id;
            private String title;
            private String coverpic;
            private String description;
            private int playnum;
            /**
             * Kept as long, so values above Integer.MAX_VALUE, 2147483647, still fit;
             * kbcreatetimedate holds a separate text form, and nothing here keeps the two
             * consistent.
             */
            private long kbcreatetime;
            private String kbcreatetimedate;
            /**
             * infotype is an int, so a caller choosing between its branches compares numbers;
             * getVideo_url returns the same field either way.
             */
            private int infotype;
            private String video_url;
            private ExpertBean expert;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCoverpic() {
                return coverpic;
            }

            public String getDescription() {
                return description;
            }

            public int getPlaynum() {
                return playnum;
            }

            public long getKbcreatetime() {
                return kbcreatetime;
            }

            public String getKbcreatetimedate() {
                return kbcreatetimedate;
            }

            public int getInfotype() {
                return infotype;
            }

            public String getVideo_url() {
                return video_url;
            }

            public ExpertBean getExpert() {
                return expert;
            }

            /**
             * Must be Serializable too: serializing a DataBean with a non-null expert would
             * otherwise throw NotSerializableException.
             */
            public static class ExpertBean implements Serializable {

                private String experts_name;
                private String headerpic;
                private String hospital;
                private String dep;
                private String introduction;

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
            }
        }
    }
}
