/*
 * Holds an int code, a message string and one nested DataBean with twenty-five String fields, each
 * behind a plain getter and setter. Every value, including amounts, times and links, stays the
 * exact text it was set to: nothing here parses, trims or validates, and every String setter
 * accepts null. The outer bean keeps a reference to the inner one, so changing a DataBean after
 * setData is visible through getData.
 */
package com.cydalio.project_procurement.bean;

public class ZhaobiaoContentBean {
    /**
     * Defaults to 0 on a new instance and no range is enforced, so 0 cannot be told apart from a
     * code that was never set.
     */
    private int code;
    /**
     * Null until setData is called, so a caller chaining getData().getX() must first handle a null
     * DataBean.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested type, distinct from UpdateBean.DataBean despite the same simple name; build it
     * as new ZhaobiaoContentBean.DataBean().
     */
    public static class DataBean {
        /**
         * areaId and areaName are set independently, so nothing keeps a name matching its id.
         */
        private String areaId;
        private String areaName;
        /**
         * bidDeadline, createdAt, enrollTime and releaseDate are plain strings, so ordering them
         * with compareTo gives a time order only if every value shares one fixed-width format.
         */
        private String bidDeadline;
        private String bidSite;
        /**
         * budgetAmount and maxPrice are strings, so compareTo orders them by characters, not
         * value: "900".compareTo("1000") is positive because '9' follows '1'; parse them before
         * comparing amounts.
         */
        private String budgetAmount;
        private String collectionId;
        private String contractPeriod;
        private String createdAt;
        private String enrollTime;
        /**
         * id and collectionId are separate fields with no link enforced between them, and either
         * may stay null.
         */
        private String id;
        /**
         * Held as a plain string; no URL syntax is checked on set or get.
         */
        private String linkUrl;
        private String maxPrice;
        /**
         * The procurementAgency fields, the project contact fields and the purchaser fields form
         * three independent groups; setting one field never fills or clears another.
         */
        private String procurementAgency;
        private String procurementAgencyAddr;
        private String procurementAgencyContacts;
        private String projectContactNumber;
        private String projectContacts;
        private String projectName;
        private String projectNo;
        /**
         * Free text is kept whole; nothing here shortens or reformats it.
         */
        private String projectRequirements;
        private String purchaser;
        private String purchaserAddr;
        private String purchaserContacts;
        private String releaseDate;
        /**
         * Last field; like the rest it reads null until its setter is called.
         */
        private String zbTitle;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getBidDeadline() {
            return bidDeadline;
        }

        public void setBidDeadline(String bidDeadline) {
            this.bidDeadline = bidDeadline;
        }

        public String getBidSite() {
            return bidSite;
        }

        public void setBidSite(String bidSite) {
            this.bidSite = bidSite;
        }

        public String getBudgetAmount() {
            return budgetAmount;
        }

        public void setBudgetAmount(String budgetAmount) {
            this.budgetAmount = budgetAmount;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }

        public String getContractPeriod() {
            return contractPeriod;
        }

        public void setContractPeriod(String contractPeriod) {
            this.contractPeriod = contractPeriod;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getEnrollTime() {
            return enrollTime;
        }

        public void setEnrollTime(String enrollTime) {
            this.enrollTime = enrollTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getProcurementAgency() {
            return procurementAgency;
        }

        public void setProcurementAgency(String procurementAgency) {
            this.procurementAgency = procurementAgency;
        }

        public String getProcurementAgencyAddr() {
            return procurementAgencyAddr;
        }

        public void setProcurementAgencyAddr(String procurementAgencyAddr) {
            this.procurementAgencyAddr = procurementAgencyAddr;
        }

        public String getProcurementAgencyContacts() {
            return procurementAgencyContacts;
        }

        public void setProcurementAgencyContacts(String procurementAgencyContacts) {
            this.procurementAgencyContacts = procurementAgencyContacts;
        }

        public String getProjectContactNumber() {
            return projectContactNumber;
        }

        public void setProjectContactNumber(String projectContactNumber) {
            this.projectContactNumber = projectContactNumber;
        }

        public String getProjectContacts() {
            return projectContacts;
        }

        public void setProjectContacts(String projectContacts) {
            this.projectContacts = projectContacts;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectNo() {
            return projectNo;
        }

        public void setProjectNo(String projectNo) {
            this.projectNo = projectNo;
        }

        public String getProjectRequirements() {
            return projectRequirements;
        }

        public void setProjectRequirements(String projectRequirements) {
            this.projectRequirements = projectRequirements;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public void setPurchaser(String purchaser) {
            this.purchaser = purchaser;
        }

        public String getPurchaserAddr() {
            return purchaserAddr;
        }

        public void setPurchaserAddr(String purchaserAddr) {
            this.purchaserAddr = purchaserAddr;
        }

        public String getPurchaserContacts() {
            return purchaserContacts;
        }

        public void setPurchaserContacts(String purchaserContacts) {
            this.purchaserContacts = purchaserContacts;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getZbTitle() {
            return zbTitle;
        }

        /**
         * Overwrites any earlier value, null included, with no check.
         */
        public void setZbTitle(String zbTitle) {
            this.zbTitle = zbTitle;
        }
    }
}
