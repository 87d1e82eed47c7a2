/*
 * Holds a list of followed experts, reached through getData().getData(), with every entry
 * read-only. Each DataBean carries both name and experts_name as separate strings with no rule
 * tying them, along with picture, hospital, department, introduction and two int flags.
 */
package com.solvovo.yuanyoutang.modle;

import java.util.List;

public class FocusModel {

    private int code;
    private String msg;
    /**
     * Null if no data was set, in which case chaining getData().getData() throws
     * NullPointerException.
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

        public static class DataBean {

            private int id;
            private String name;
            private String experts_name;
            private String headerpic;
            private String hospital;
            private String dep;
            private String introduction;
            /**
             * Plain ints, so any value can arrive and callers compare numbers.
             */
            private int is_recommend;
            private int status;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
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

            public int getIs_recommend() {
                return is_recommend;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
