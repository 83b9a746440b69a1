/*
 * Carousel answer whose data is a list of pictures, each with an image address and the link it
 * leads to.
 */
package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * 轮播图 (/yxBanner); detail screens build DataBean items from picture addresses.
 */
public class BannerDataBean extends AnswerBean<List<BannerDataBean.DataBean>> {
    public static class DataBean {
        private String picUrl;
        private String linkUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        /**
         * linkUrl has a getter but no setter, so items built in code can set only picUrl.
         */
        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
