/*
 * Holds one supplier's profile as a single DataBean: identity, logo, type, industry, area,
 * position, address and contact. It also has two text sections, each paired with a URL field.
 * Every field is a string with a getter only, so the values can be read but not changed through
 * this class.
 */
package com.cydalio.project_procurement.bean;

/**
 * 供应商信息 (//api/supplier/info).
 */
public class SupplierInfoBean extends AnswerBean<SupplierInfoBean.DataBean> {
    public static class DataBean {
        private String id;
        private String slLogo;
        private String slName;
        private String slType;
        private String areaId;
        private String areaName;
        private String slIndustry;
        /**
         * Latitude and longitude are strings, so convert them, for example with
         * Double.parseDouble, before any map or distance use. That call throws on an empty or null
         * value.
         */
        private String latitude;
        private String longitude;
        private String slAddress;
        private String linkMan;
        private String linkPhone;
        private String slIntroduce;
        /**
         * slItdUrls and slAvtUrls are single strings, not lists; how several links would be
         * separated inside them is not fixed here.
         */
        private String slItdUrls;
        private String slAdvantage;
        private String slAvtUrls;

        public String getId() {
            return id;
        }

        public String getSlLogo() {
            return slLogo;
        }

        public String getSlName() {
            return slName;
        }

        public String getSlType() {
            return slType;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getSlIndustry() {
            return slIndustry;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getSlAddress() {
            return slAddress;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getSlIntroduce() {
            return slIntroduce;
        }

        public String getSlItdUrls() {
            return slItdUrls;
        }

        public String getSlAdvantage() {
            return slAdvantage;
        }

        public String getSlAvtUrls() {
            return slAvtUrls;
        }
    }
}
