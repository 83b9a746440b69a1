package com.cydalio.project_procurement.bean;

import java.io.Serializable;

/** One consultation with its team and rating: {code, msg, data}. */
public class ConsultContentBean extends AnswerBean<ConsultContentBean.DataBean> {
    /** etName.. and linkPhone are the team's; nickName, headUrl, userPhone the asker's. */
    public static class DataBean implements Serializable {
        private String id;
        private String etId;
        private String etName;
        private String etOrg;
        private String etIndustry;
        private String etPicUrl;
        private String etcContent;
        private String etcPicUrl;
        private String status;
        private String createDate;
        private String agreeDate;
        private String refuseDate;
        private String refusalReason;
        private String finishDate;
        private String orderNum;
        private String orderPrice;
        private String linkPhone;
        private String level;
        private String content;
        private String appraiseCreateDate;
        private String nickName;
        private String headUrl;
        private String userPhone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEtId() {
            return etId;
        }

        public void setEtId(String etId) {
            this.etId = etId;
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

        public String getEtPicUrl() {
            return etPicUrl;
        }

        public void setEtPicUrl(String etPicUrl) {
            this.etPicUrl = etPicUrl;
        }

        public String getEtcContent() {
            return etcContent;
        }

        public void setEtcContent(String etcContent) {
            this.etcContent = etcContent;
        }

        public String getEtcPicUrl() {
            return etcPicUrl;
        }

        public void setEtcPicUrl(String etcPicUrl) {
            this.etcPicUrl = etcPicUrl;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getAgreeDate() {
            return agreeDate;
        }

        public void setAgreeDate(String agreeDate) {
            this.agreeDate = agreeDate;
        }

        public String getRefuseDate() {
            return refuseDate;
        }

        public void setRefuseDate(String refuseDate) {
            this.refuseDate = refuseDate;
        }

        public String getRefusalReason() {
            return refusalReason;
        }

        public void setRefusalReason(String refusalReason) {
            this.refusalReason = refusalReason;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAppraiseCreateDate() {
            return appraiseCreateDate;
        }

        public void setAppraiseCreateDate(String appraiseCreateDate) {
            this.appraiseCreateDate = appraiseCreateDate;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
