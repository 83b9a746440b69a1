package com.cydalio.project_procurement.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An answer of the server: {code, msg, data}. Each answer's bean names its own DataBean; that of a paged list
 * {total, list} extends PageData and names the ListBean of its rows.
 */
public class AnswerBean<D> implements Serializable {
    private int code;
    private String msg;
    private D data;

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

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    public static class PageData<T> implements Serializable {
        private int total;
        private List<T> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }
    }
}
