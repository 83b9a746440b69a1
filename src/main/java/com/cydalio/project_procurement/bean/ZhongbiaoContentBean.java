/*
 * Holds one award notice as read from the server: DataBean keeps the notice's text fields and its
 * winner rows, and ListBean keeps one winner. Every value stays the raw String of the answer, so
 * splitting, parsing and formatting happen in the screens that read it.
 */
package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * Answer of /api/zbResult/info: an award notice with its winners (list), its subject items (subjectInfo, one
 * "#"-separated entry per item) and attachments (enclosureUrls, a JSON list of {fj_name, fj_url}).
 */
public class ZhongbiaoContentBean extends AnswerBean<ZhongbiaoContentBean.DataBean> {
    /**
     * DataBean has getters only, so its values can be filled only by the JSON mapping and are
     * read-only to the rest of the app.
     */
    public static class DataBean {
        private String zbTitle;
        private String areaName;
        /**
         * The date here and the fee below are kept as received text, with no date or number
         * parsing.
         */
        private String releaseDate;
        private String projectNo;
        private String projectName;
        private String reviewExperts;
        private String serviceFee;
        private String purchaser;
        private String purchaserAddr;
        private String purchaserContacts;
        private String procurementAgency;
        private String procurementAgencyAddr;
        private String procurementAgencyContacts;
        private String projectContacts;
        private String projectContactNumber;
        private String subjectType;
        /**
         * Kept unsplit: for subjectInfo "pen#ink", a reader gets two items by splitting on "#".
         */
        private String subjectInfo;
        /**
         * A JSON text, not a parsed list; readers parse it themselves to get each attachment's
         * fj_name and fj_url.
         */
        private String enclosureUrls;
        private String linkUrl;
        private String collectionId;
        /**
         * The winner rows; getList hands back this very list, so a change made through it changes
         * the bean.
         */
        private List<ListBean> list;

        public String getZbTitle() {
            return zbTitle;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public String getProjectNo() {
            return projectNo;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getReviewExperts() {
            return reviewExperts;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public String getPurchaserAddr() {
            return purchaserAddr;
        }

        public String getPurchaserContacts() {
            return purchaserContacts;
        }

        public String getProcurementAgency() {
            return procurementAgency;
        }

        public String getProcurementAgencyAddr() {
            return procurementAgencyAddr;
        }

        public String getProcurementAgencyContacts() {
            return procurementAgencyContacts;
        }

        public String getProjectContacts() {
            return projectContacts;
        }

        public String getProjectContactNumber() {
            return projectContactNumber;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public String getSubjectInfo() {
            return subjectInfo;
        }

        public String getEnclosureUrls() {
            return enclosureUrls;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One winner. Only its name can be changed after mapping, through setSupplier; the address
         * and code stay as received.
         */
        public static class ListBean {
            private String supplier;
            private String supplierAddr;
            private String supplierCode;

            public String getSupplier() {
                return supplier;
            }

            public String getSupplierAddr() {
                return supplierAddr;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public void setSupplier(String supplier) {
                this.supplier = supplier;
            }
        }
    }
}
