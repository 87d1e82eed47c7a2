/*
 * Describes a reply with code, msg and a single DataBean image entry, which holds id, title, pic,
 * sort, classid, status and some untyped fields. There are no setters, so every field can only be
 * read through its getter.
 */
package com.solvovo.yuanyoutang.modle;

public class LiveImgModle {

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

        private int id;
        private String title;
        /**
         * subtitle, url and img are typed Object, so their runtime type depends on what fills
         * them. Callers must check or cast them before use.
         */
        private Object subtitle;
        private Object url;
        private String pic;
        private Object img;
        private int sort;
        private String classid;
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Object getSubtitle() {
            return subtitle;
        }

        public Object getUrl() {
            return url;
        }

        public String getPic() {
            return pic;
        }

        public Object getImg() {
            return img;
        }

        public int getSort() {
            return sort;
        }

        public String getClassid() {
            return classid;
        }

        public int getStatus() {
            return status;
        }
    }
}
