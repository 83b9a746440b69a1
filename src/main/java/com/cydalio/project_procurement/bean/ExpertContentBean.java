package com.cydalio.project_procurement.bean;

import java.io.Serializable;

/** One expert team (info, myInfo): {code, msg, data}; data null when the user has no team. */
public class ExpertContentBean extends AnswerBean<ExpertContentBean.DataBean> {
    /** createStatus: 1 under review, 2 approved, 3 refused. */
    public static class DataBean implements Serializable {
        private String id;
        private String userId;
        private String etName;
        private String etOrg;
        private String etIndustry;
        private String etServics;
        private String etIntroduction;
        private String etPicUrl;
        private String etPrice;
        private String linkPhone;
        private String consultNum;
        private String consultStatus;
        private String consultId;
        private String collectionId;
        private String isRecommend;
        private String appraiseLevel;
        private String balance;
        private String createStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getEtName() {
            return etName;
        }

        public void setEtName(String etName) {
            this.etName = etName;
        }

        public String getEtOrg() {
            return etOrg;
        }

        public void setEtOrg(String etOrg) {
            this.etOrg = etOrg;
        }

        public String getEtIndustry() {
            return etIndustry;
        }

        public void setEtIndustry(String etIndustry) {
            this.etIndustry = etIndustry;
        }

        public String getEtServics() {
            return etServics;
        }

        public void setEtServics(String etServics) {
            this.etServics = etServics;
        }

        public String getEtIntroduction() {
            return etIntroduction;
        }

        public void setEtIntroduction(String etIntroduction) {
            this.etIntroduction = etIntroduction;
        }

        public String getEtPicUrl() {
            return etPicUrl;
        }

        public void setEtPicUrl(String etPicUrl) {
            this.etPicUrl = etPicUrl;
        }

        public String getEtPrice() {
            return etPrice;
        }

        public void setEtPrice(String etPrice) {
            this.etPrice = etPrice;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getConsultNum() {
            return consultNum;
        }

        public void setConsultNum(String consultNum) {
            this.consultNum = consultNum;
        }

        public String getConsultStatus() {
            return consultStatus;
        }

        public void setConsultStatus(String consultStatus) {
            this.consultStatus = consultStatus;
        }

        public String getConsultId() {
            return consultId;
        }

        public void setConsultId(String consultId) {
            this.consultId = consultId;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getAppraiseLevel() {
            return appraiseLevel;
        }

        public void setAppraiseLevel(String appraiseLevel) {
            this.appraiseLevel = appraiseLevel;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCreateStatus() {
            return createStatus;
        }

        public void setCreateStatus(String createStatus) {
            this.createStatus = createStatus;
        }
    }
}
