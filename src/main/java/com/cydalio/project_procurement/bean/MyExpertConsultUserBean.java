/*
 * Models a page of consultations that a team received. The answer's data is DataBean, whose items
 * are ListBean rows. Each row pairs the asking user's nickname and head image with the
 * consultation's text, date, status, refusal reason and phone, all as Strings with getters and
 * setters.
 */
package com.cydalio.project_procurement.bean;

import java.io.Serializable;

/** Consultations a team received: {code, msg, data {total, list}}. */
public class MyExpertConsultUserBean extends AnswerBean<MyExpertConsultUserBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        /**
         * One received consultation. Only the row implements Serializable, not the page.
         */
        public static class ListBean implements Serializable {
            /**
             * id is the consultation's own id. The row carries no id for the user who asked, only
             * the nickname and head image.
             */
            private String id;
            private String nickName;
            private String headUrl;
            private String etcContent;
            private String createDate;
            /**
             * status and refusalReason are both text, and nothing in this class links the two.
             */
            private String status;
            private String refusalReason;
            private String linkPhone;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getRefusalReason() {
                return refusalReason;
            }

            public void setRefusalReason(String refusalReason) {
                this.refusalReason = refusalReason;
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
