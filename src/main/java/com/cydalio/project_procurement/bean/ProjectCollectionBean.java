package com.cydalio.project_procurement.bean;

/**
 * Answer whose data is a plain string (a new id, e.g. of a favourite; empty when one was removed).
 */
public class ProjectCollectionBean {
    private int code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
