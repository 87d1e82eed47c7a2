/*
 * Models a task-list reply made of code, msg and a DataBean of seven integer counters. Every field
 * has a getter and a setter, so the object can be filled by a parser or built by hand.
 */
package com.solvovo.yuanyoutang.modle;

public class TaskListModel {

    private int code;
    private String msg;
    private DataBean data;



    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each counter is a primitive int and stays 0 until it is set. No field carries a name
     * annotation, so a parser that binds by name reads keys spelled exactly like these fields, and
     * renaming a field changes which key it reads.
     */
    public static class DataBean {

        private int qiandao;
        private int gmynj;
        private int yqhy;
        private int casefx;
        private int wtdy;
        private int xiazai;
        private int uxinxi;

        public int getQiandao() {
            return qiandao;
        }

        public void setQiandao(int qiandao) {
            this.qiandao = qiandao;
        }

        public int getGmynj() {
            return gmynj;
        }

        public void setGmynj(int gmynj) {
            this.gmynj = gmynj;
        }

        public int getYqhy() {
            return yqhy;
        }

        public void setYqhy(int yqhy) {
            this.yqhy = yqhy;
        }

        public int getCasefx() {
            return casefx;
        }

        public void setCasefx(int casefx) {
            this.casefx = casefx;
        }

        public int getWtdy() {
            return wtdy;
        }

        public void setWtdy(int wtdy) {
            this.wtdy = wtdy;
        }

        public int getXiazai() {
            return xiazai;
        }

        public void setXiazai(int xiazai) {
            this.xiazai = xiazai;
        }

        public int getUxinxi() {
            return uxinxi;
        }

        public void setUxinxi(int uxinxi) {
            this.uxinxi = uxinxi;
        }
    }
}
