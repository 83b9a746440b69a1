/*
 * Models the answer of an expert-team list as nested types. ExpertListBean binds AnswerBean's data
 * to DataBean, DataBean binds the page's items to ListBean, and each ListBean is one team. Every
 * ListBean field is a String with a plain getter and setter, so counts, prices, flags and levels
 * arrive as text and must be parsed or compared as strings by whoever reads them.
 */
package com.cydalio.project_procurement.bean;

import java.io.Serializable;

/** Expert-team list answer: {code, msg, data {total, list}}. */
public class ExpertListBean extends AnswerBean<ExpertListBean.DataBean> {
    /**
     * The page wrapper for this answer. It declares no members of its own, so its type argument,
     * ListBean as the item, is all that sets it apart.
     */
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        /**
         * One team row. Only this level implements Serializable, not DataBean or the answer, so a
         * single row can go through Java serialization while the page cannot. Every field is a
         * String, which keeps the row serializable.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String etName;
            private String etOrg;
            private String etIndustry;
            private String etPicUrl;
            private String etServics;
            /**
             * The price is held as text. Turning it into a number needs parsing, and a null or
             * non-numeric value would fail at that parse, not here.
             */
            private String etPrice;
            /**
             * consultNum, consultStatus and consultId describe consultations with this team. All
             * three stay null unless set.
             */
            private String consultNum;
            private String consultStatus;
            private String consultId;
            private String linkPhone;
            /**
             * The recommendation flag is a String, so any test of it compares text rather than a
             * boolean.
             */
            private String isRecommend;
            private String appraiseLevel;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getEtServics() {
                return etServics;
            }

            public void setEtServics(String etServics) {
                this.etServics = etServics;
            }

            public String getEtPrice() {
                return etPrice;
            }

            public void setEtPrice(String etPrice) {
                this.etPrice = etPrice;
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

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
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
        }
    }
}
