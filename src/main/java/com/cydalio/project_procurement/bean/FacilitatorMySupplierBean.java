/*
 * Holds the current user's service provider in brief: its identity, type, service type and area,
 * plus three counters. DataBean exposes getters only, so its fields are filled by reflection or
 * from inside the class.
 */
package com.cydalio.project_procurement.bean;

/**
 * 我的服务机构概况 (//api/facilitator/mySupplier): the current user's service provider with its counts.
 */
public class FacilitatorMySupplierBean extends AnswerBean<FacilitatorMySupplierBean.DataBean> {
    public static class DataBean {
        private String id;
        private String flLogo;
        private String flName;
        private String flType;
        private String flServiceTypeName;
        private String areaName;
        /**
         * collectionNum, browseNum and communicationNum are counts sent as Strings. Arithmetic or
         * sorting on them needs parsing first, because the text "10" sorts before "9".
         */
        private String collectionNum;
        private String browseNum;
        private String communicationNum;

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

        public String getFlServiceTypeName() {
            return flServiceTypeName;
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
