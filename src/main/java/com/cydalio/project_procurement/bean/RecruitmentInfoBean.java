/*
 * Reads a recruitment post back into the form and shares its editable fields with the body sent on
 * save. RecruitmentFields holds those fields. DataBean adds the area as a name, while
 * RecruitmentSaveBean, also built on RecruitmentFields, sends the areas as a list of ids.
 * MyZhaopinContentTab1Bean's DataBean extends this DataBean, so a field added here also appears in
 * the single-post answer.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of //api/recruitment/response: a recruitment post as the form edits it.
 */
public class RecruitmentInfoBean extends AnswerBean<RecruitmentInfoBean.DataBean> {
    /** The fields a recruitment post has both in the form's answer and in the body of save/update (RecruitmentSaveBean). */
    public static class RecruitmentFields {
        /**
         * Each field name is a key in both the answer that is read and the body that is sent, so
         * renaming one needs the server's key to match.
         */
        private String title;
        private String content;
        private String industry;
        /**
         * number and userType are Strings. Parse number before any arithmetic, and compare
         * userType as text.
         */
        private String number;
        private String userType;
        private String orgName;
        private String endDate;
        private String linkMan;
        private String linkPhone;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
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

    public static class DataBean extends RecruitmentFields {
        /**
         * areaName is display text. The save body wants ids in areaIds, and this answer does not
         * carry them.
         */
        private String areaName;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
