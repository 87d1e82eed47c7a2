/*
 * Holds a user's edited profile, nested as DataBeanX then DataBean, giving name, company, sex,
 * province, city and county as strings. A caller reads a value as getData().getData().getCity(),
 * for example, and must guard each level against null.
 */
package com.solvovo.yuanyoutang.modle;

import com.solvovo.yuanyoutang.base.IModel;

public class EditUserInfoModel extends IModel {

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

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String name;
            private String company;
            /**
             * sex is text, not a code number, so its form is whatever was stored.
             */
            private String sex;
            /**
             * province, city and county are three separate strings; nothing here checks that they
             * belong together.
             */
            private String province;
            private String city;
            private String county;

            public String getName() {
                return name;
            }

            public String getCompany() {
                return company;
            }

            public String getSex() {
                return sex;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getCounty() {
                return county;
            }
        }
    }
}
