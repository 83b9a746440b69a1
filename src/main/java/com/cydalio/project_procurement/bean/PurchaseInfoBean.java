/*
 * Reads a purchase request back into the form and shares its editable fields with the body sent on
 * save. PurchaseFields holds those fields with getters and setters. DataBean adds the area as a
 * name, while PurchaseSaveBean, also built on PurchaseFields, sends the area as a list of ids
 * instead. So a field moved in PurchaseFields changes both what the form reads and what it sends.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of //api/purchase/response: a purchase request as the form edits it.
 */
public class PurchaseInfoBean extends AnswerBean<PurchaseInfoBean.DataBean> {
    /** The fields a purchase request has both in the form's answer and in the body of save/update (PurchaseSaveBean). */
    public static class PurchaseFields {
        /**
         * Each field name serves as a key in both directions, in the answer that is read and in
         * the body that is written, so a rename must match the server on both sides.
         */
        private String cgTitle;
        private String cgContent;
        private String cgIndustry;
        /**
         * cgUseStatus and cgPersonType are coded Strings. Set them to the same text the answer
         * uses.
         */
        private String cgUseStatus;
        private String cgNum;
        private String cgPersonType;
        private String orgName;
        private String endDate;
        private String linkMan;
        private String linkPhone;

        public String getCgTitle() {
            return cgTitle;
        }

        public void setCgTitle(String cgTitle) {
            this.cgTitle = cgTitle;
        }

        public String getCgContent() {
            return cgContent;
        }

        public void setCgContent(String cgContent) {
            this.cgContent = cgContent;
        }

        public String getCgIndustry() {
            return cgIndustry;
        }

        public void setCgIndustry(String cgIndustry) {
            this.cgIndustry = cgIndustry;
        }

        public String getCgUseStatus() {
            return cgUseStatus;
        }

        public void setCgUseStatus(String cgUseStatus) {
            this.cgUseStatus = cgUseStatus;
        }

        public String getCgNum() {
            return cgNum;
        }

        public void setCgNum(String cgNum) {
            this.cgNum = cgNum;
        }

        public String getCgPersonType() {
            return cgPersonType;
        }

        public void setCgPersonType(String cgPersonType) {
            this.cgPersonType = cgPersonType;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }
    }

    public static class DataBean extends PurchaseFields {
        /**
         * The area arrives only as display text. The save body needs area ids, and this answer
         * does not carry them.
         */
        private String cgAreaName;

        public String getCgAreaName() {
            return cgAreaName;
        }

        public void setCgAreaName(String cgAreaName) {
            this.cgAreaName = cgAreaName;
        }
    }
}
