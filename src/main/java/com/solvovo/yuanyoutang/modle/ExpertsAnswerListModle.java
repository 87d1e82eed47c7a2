/*
 * Holds a page of answer entries: getData() gives DataBeanX, whose getData() gives the list of
 * DataBean items, each optionally holding an ExpertsBean. Unlike most holders here, DataBean and
 * ExpertsBean have setters, so code can build or change entries as well as read them. Both inner
 * classes implement Serializable, so an entry can travel whole through Java serialization.
 */
package com.solvovo.yuanyoutang.modle;

import com.solvovo.yuanyoutang.base.IModel;

import java.io.Serializable;
import java.util.List;

public class ExpertsAnswerListModle extends IModel {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * DataBeanX is not Serializable, so only the inner entries, not this wrapper, can be
     * serialized.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * pic always holds at least one entry; [""] means no picture.
         */
        public static class DataBean implements Serializable {

            /**
             * No serialVersionUID is declared here or in ExpertsBean, so Java derives one from the
             * class shape; adding, removing or retyping a field makes previously serialized
             * entries unreadable.
             */
            private int id;
            private int uid;
            private String title;
            private String content;
            private String createtime;
            private String updatetime;
            private int comments_num;
            /**
             * is_adopt is an int with a setter, so an entry's value can be changed in place after
             * loading.
             */
            private int is_adopt;
            private int status;
            /**
             * getPic and setPic share the list reference, so a list passed to setPic and later
             * changed by the caller changes this entry; for serialization the list object itself
             * must be serializable, as java.util.ArrayList is.
             */
            private List<String> pic;
            private String picurl;
            private ExpertsBean experts;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public int getComments_num() {
                return comments_num;
            }

            public void setComments_num(int comments_num) {
                this.comments_num = comments_num;
            }

            public int getIs_adopt() {
                return is_adopt;
            }

            public void setIs_adopt(int is_adopt) {
                this.is_adopt = is_adopt;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public List<String> getPic() {
                return pic;
            }

            public void setPic(List<String> pic) {
                this.pic = pic;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public void setExperts(ExpertsBean experts) {
                this.experts = experts;
            }

            /**
             * Must be Serializable too, or serializing an entry with a non-null experts throws
             * NotSerializableException.
             */
            public static class ExpertsBean implements Serializable {

                private String headpic;
                private String name;

                public void setHeadpic(String headpic) {
                    this.headpic = headpic;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
