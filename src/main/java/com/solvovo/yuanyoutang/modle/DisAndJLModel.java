/*
 * Holds a three-level tree of named entries: top-level groups hold ChildrenBeanX items, which hold
 * ChildrenBean leaves, and only the lower two levels carry a url. The nesting depth is fixed by
 * these types, so a deeper tree has nowhere to go.
 */
package com.solvovo.yuanyoutang.modle;

import java.util.List;

public class DisAndJLModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * Null, not empty, when no children were set, so callers iterating it must check first.
         */
        private List<ChildrenBeanX> children;

        public String getName() {
            return name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {

            private String name;
            private String url;
            private List<ChildrenBean> children;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * Leaf level: it has no children list of its own.
             */
            public static class ChildrenBean {

                private String name;
                private String url;

                public String getName() {
                    return name;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
