/*
 * Holds the logged-in user's profile as one DataBean, all strings with getters only. It covers
 * phone, nickname, avatar URL, email, industry, company, area and a WeChat union id.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of api/sys/user/info: the logged-in user.
 */
public class UserInfoBean extends AnswerBean<UserInfoBean.DataBean> {
    public static class DataBean {
        private String phone;
        private String nickName;
        private String headUrl;
        private String email;
        private String industry;
        private String company;
        private String areaName;
        /**
         * areaId and areaName come as a separate pair; nothing here checks that they agree.
         */
        private String areaId;
        /** Empty while no WeChat account is bound. */
        private String wxUnionid;

        public String getPhone() {
            return phone;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getEmail() {
            return email;
        }

        public String getIndustry() {
            return industry;
        }

        public String getCompany() {
            return company;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaId() {
            return areaId;
        }

        /**
         * Test for null before isEmpty, because the field stays null when it was never filled in,
         * not only empty.
         */
        public String getWxUnionid() {
            return wxUnionid;
        }
    }
}
