/*
 * Holds named groups, each a DataBeanX with a list of DataBean entries giving id, type name and
 * URL. Both levels are Serializable, so a whole group can be passed on through Java serialization.
 * Only the selection flag can be changed after loading, through setSelete.
 */
package com.solvovo.yuanyoutang.modle;

import java.io.Serializable;
import java.util.List;

public class QueryIdModle {

    private int code;
    private String msg;
    private List<DataBeanX> data;

    public int getCode() {
        return code;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    /**
     * No serialVersionUID is declared at either level, so changing fields breaks reading of groups
     * serialized before the change.
     */
    public static class DataBeanX implements Serializable {

        private String name;
        private List<DataBean> data;

        public String getName() {
            return name;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * isSelete is a client-side flag; the server does not send it.
         */
        public static class DataBean implements Serializable {

            private int id;
            private String typename;
            private String url;
            /**
             * Defaults to false; setSelete changes it in place on the shared entry.
             */
            private boolean isSelete;

            public int getId() {
                return id;
            }

            public String getTypename() {
                return typename;
            }

            public String getUrl() {
                return url;
            }

            public boolean isSelete() {
                return isSelete;
            }

            public void setSelete(boolean isSelete) {
                this.isSelete = isSelete;
            }
        }
    }
}
