package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * 轮播图 (/yxBanner); detail screens build DataBean items from picture addresses.
 */
public class BannerDataBean {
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
        private String picUrl;
        private String linkUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
