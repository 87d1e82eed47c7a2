/*
 * Holds a sign-in result: an integer code, a message and a DataBean profile with ids, user type,
 * name, phone, head picture, location and company. All fields are read-only here, and data stays
 * null if nothing was set, so callers should check it before reading the profile.
 */
package com.solvovo.yuanyoutang.modle;

public class LoginModle {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * loginid and uid are separate ids; the shown code never relates them.
         */
        private int loginid;
        private int uid;
        /**
         * utype is numeric while utypename holds a text label; the two are stored apart with no
         * check that they agree.
         */
        private int utype;
        private String name;
        private String phone;
        private String headpic;
        private String province;
        private String city;
        private String county;
        private String company;
        private String utypename;

        public int getLoginid() {
            return loginid;
        }

        public int getUid() {
            return uid;
        }

        public int getUtype() {
            return utype;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadpic() {
            return headpic;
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

        public String getCompany() {
            return company;
        }

        public String getUtypename() {
            return utypename;
        }
    }
}
