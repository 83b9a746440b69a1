/*
 * Holds a summary of one supplier: its id, logo, name, type, industry, area and three counters,
 * all read-only strings.
 */
package com.cydalio.project_procurement.bean;

/**
 * 我的供应商概况 (//api/supplier/mySupplier): the current user's supplier with its counts.
 */
public class SupplierMySupplierBean extends AnswerBean<SupplierMySupplierBean.DataBean> {
    public static class DataBean {
        private String id;
        private String slLogo;
        private String slName;
        private String slType;
        private String slIndustry;
        private String areaName;
        /**
         * The collection, browse and communication counts are strings, so use Integer.parseInt
         * before adding or comparing them. As text, "12" sorts before "9", and parseInt throws
         * NumberFormatException on an empty value.
         */
        private String collectionNum;
        private String browseNum;
        private String communicationNum;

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

        public String getSlIndustry() {
            return slIndustry;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCollectionNum() {
            return collectionNum;
        }

        public String getBrowseNum() {
            return browseNum;
        }

        public String getCommunicationNum() {
            return communicationNum;
        }
    }
}
