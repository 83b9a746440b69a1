/*
 * Holds the details of one service provider. The answer's data is a DataBean whose String fields
 * cover name, type, area, service type, position, contact and descriptive text. DataBean has
 * getters only, so its fields can be filled only from inside the class or by reflection, and
 * callers can read them but not change them.
 */
package com.cydalio.project_procurement.bean;

/**
 * 服务机构信息 (//api/facilitator/info).
 */
public class FacilitatorInfoBean extends AnswerBean<FacilitatorInfoBean.DataBean> {
    public static class DataBean {
        private String id;
        private String flLogo;
        private String flName;
        private String flType;
        private String areaId;
        private String areaName;
        private String flServiceType;
        private String flServiceTypeName;
        /**
         * Latitude and longitude are Strings. Using them as coordinates needs parsing, and either
         * may be null.
         */
        private String latitude;
        private String longitude;
        private String flAddress;
        private String linkMan;
        private String linkPhone;
        private String flIntroduce;
        private String flItdUrls;
        /**
         * flItdUrls and flAvtUrls each hold a single String. This class does not split either one
         * into separate URLs.
         */
        private String flAdvantage;
        private String flAvtUrls;

        public String getId() {
            return id;
        }

        public String getFlLogo() {
            return flLogo;
        }

        public String getFlName() {
            return flName;
        }

        public String getFlType() {
            return flType;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getFlServiceType() {
            return flServiceType;
        }

        public String getFlServiceTypeName() {
            return flServiceTypeName;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getFlAddress() {
            return flAddress;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getFlIntroduce() {
            return flIntroduce;
        }

        public String getFlItdUrls() {
            return flItdUrls;
        }

        public String getFlAdvantage() {
            return flAdvantage;
        }

        public String getFlAvtUrls() {
            return flAvtUrls;
        }
    }
}
