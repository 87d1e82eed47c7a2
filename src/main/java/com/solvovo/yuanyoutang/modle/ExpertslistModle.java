/*
 * Holds a list of expert profiles, reached as getData().getData(), each DataBean carrying id,
 * name, picture, hospital, department, introduction, two counters and two int flags. DataBean is
 * Serializable and has setters for most fields, so entries can be passed on and edited after
 * loading, while the outer wrappers are read-only and not serializable.
 */
package com.solvovo.yuanyoutang.modle;

import java.io.Serializable;
import java.util.List;

public class ExpertslistModle {

    private int code;
    private String msg;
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

        public static class DataBean implements Serializable {

            /**
             * No serialVersionUID is declared, so the JVM computes one from the class shape; any
             * field change breaks reading of entries serialized before it.
             */
            private int id;
            private String experts_name;
            private String headerpic;
            private String hospital;
            private String dep;
            private String introduction;
            /**
             * infonum and gznum have getters only; no setter here changes them.
             */
            private int infonum;
            private int gznum;
            private int is_recommend;
            private int status;

            /**
             * Setters store exactly what they are given, with no null or range check, so an id of
             * 0 or a negative id is accepted.
             */
            public int getId() {
                return id;
            }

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

            public String getDep() {
                return dep;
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

            public int getInfonum() {
                return infonum;
            }

            public int getGznum() {
                return gznum;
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
