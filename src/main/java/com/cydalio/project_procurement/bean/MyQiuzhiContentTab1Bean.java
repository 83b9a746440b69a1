/*
 * Models one job-wanted post. QiuzhiFields holds what a post carries both in this answer and in
 * the add or update body, and DataBean extends it with what only the answer carries: the area
 * name, status, favourite id and creation date. All fields are Strings with getters and setters,
 * so a DataBean can be used as a QiuzhiFields wherever only the shared fields matter.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of //api/jobWanted/info: one job-wanted post.
 */
public class MyQiuzhiContentTab1Bean extends AnswerBean<MyQiuzhiContentTab1Bean.DataBean> {
    /** The fields a job-wanted post has both in this answer and in the body of add/update (QiuzhiSaveBean). */
    public static class QiuzhiFields {
        private String title;
        private String content;
        private String industry;
        /**
         * areaIds is a single String despite its plural name. DataBean's areaName holds the
         * display text beside it, and nothing in this class keeps the two in step.
         */
        private String areaIds;
        /**
         * workAge is text, so a number of years must be parsed from it; it is null until set.
         */
        private String workAge;
        /**
         * userType is a plain String whose values are not checked here.
         */
        private String userType;
        private String skill;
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

        public String getAreaIds() {
            return areaIds;
        }

        public void setAreaIds(String areaIds) {
            this.areaIds = areaIds;
        }

        public String getWorkAge() {
            return workAge;
        }

        public void setWorkAge(String workAge) {
            this.workAge = workAge;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getSkill() {
            return skill;
        }

        public void setSkill(String skill) {
            this.skill = skill;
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

    /**
     * Adds the answer-only fields. Because it extends QiuzhiFields, a post read from this answer
     * can be passed to any code that takes QiuzhiFields.
     */
    public static class DataBean extends QiuzhiFields {
        private String areaName;
        private String status;
        /**
         * collectionId is held as text and is null until set; nothing in this class turns it into
         * a boolean.
         */
        private String collectionId;
        private String createDate;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
