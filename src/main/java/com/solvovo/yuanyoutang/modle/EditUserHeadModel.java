/*
 * Holds the result of a head-picture change: the picture path sits two wrappers deep and is read
 * as getData().getData().getHeadpic().
 */
package com.solvovo.yuanyoutang.modle;

import com.solvovo.yuanyoutang.base.IModel;

public class EditUserHeadModel extends IModel {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Inner wrapper; either level may be null, so chained reads need a check at each step.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String headpic;

            public String getHeadpic() {
                return headpic;
            }
        }
    }
}
