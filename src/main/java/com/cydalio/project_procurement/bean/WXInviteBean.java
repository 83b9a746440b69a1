package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * Answer of /yxBanner/getp: the link, title, subtitle and picture of the WeChat invitation.
 */
public class WXInviteBean extends AnswerBean<List<WXInviteBean.DataBean>> {
    public static class DataBean {
        private String linkUrl;
        private String title;
        private String subTitle;
        private String picUrl;

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
