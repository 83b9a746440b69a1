/*
 * Models a page of the user's own consultations. MyConsultListBean binds the answer's data to
 * DataBean, DataBean binds the page items to ListBean, and each ListBean is one consultation
 * joined with the team it went to. All row fields are Strings with getters and setters, so status,
 * price and dates must be parsed or compared as text by the reader.
 */
package com.cydalio.project_procurement.bean;

import java.io.Serializable;

/** My consultations page: {code, msg, data {total, list}}. */
public class MyConsultListBean extends AnswerBean<MyConsultListBean.DataBean> {
    /**
     * The page wrapper declares no members of its own; its type argument alone picks ListBean as
     * the item.
     */
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        /**
         * One consultation. Only this row type is Serializable, and its String fields keep it so.
         */
        public static class ListBean implements Serializable {
            /**
             * id names the consultation itself, while etId names the team. The et-prefixed fields
             * that follow describe that team.
             */
            private String id;
            private String etId;
            private String etName;
            private String etOrg;
            private String etIndustry;
            private String etPicUrl;
            private String etcContent;
            private String createDate;
            /**
             * The consultation's status is text, and this class does not interpret its values.
             */
            private String status;
            /**
             * orderPrice stays a String, so a price such as "12.50" must be parsed before any sum,
             * and a null or blank value fails that parse.
             */
            private String orderPrice;
            /**
             * refusalReason and appraiseCreateDate are plain Strings that stay null unless set.
             * Nothing in this class ties either of them to a status.
             */
            private String refusalReason;
            private String appraiseCreateDate;
            private String linkPhone;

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

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(String orderPrice) {
                this.orderPrice = orderPrice;
            }

            public String getRefusalReason() {
                return refusalReason;
            }

            public void setRefusalReason(String refusalReason) {
                this.refusalReason = refusalReason;
            }

            public String getAppraiseCreateDate() {
                return appraiseCreateDate;
            }

            public void setAppraiseCreateDate(String appraiseCreateDate) {
                this.appraiseCreateDate = appraiseCreateDate;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }
        }
    }
}
