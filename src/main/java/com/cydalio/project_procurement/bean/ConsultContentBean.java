/*
 * Holds the answer for one consultation. The code and msg come from AnswerBean, and data is a
 * DataBean that inherits every field of a consultation list row and adds detail fields. Every
 * added field is a plain string with a getter and setter, so dates, rating level and order number
 * stay as the server sent them. Any parsing or formatting happens where they are shown.
 */
package com.cydalio.project_procurement.bean;

/** One consultation with its team and rating: {code, msg, data}. */
public class ConsultContentBean extends AnswerBean<ConsultContentBean.DataBean> {
    /**
     * A row of MyConsultListBean, with the consultation's pictures, dates, order number and rating.
     * etName.. and linkPhone are the team's; nickName, headUrl, userPhone the asker's.
     */
    public static class DataBean extends MyConsultListBean.DataBean.ListBean {
        /**
         * The consultation's pictures are kept as one unparsed string.
         */
        private String etcPicUrl;
        /**
         * Agreement, refusal and finish dates are three separate strings, and none is derived from
         * another here.
         */
        private String agreeDate;
        private String refuseDate;
        private String finishDate;
        private String orderNum;
        /**
         * The rating level is a string, not a number, so a caller must convert it before using it
         * as a value.
         */
        private String level;
        private String content;
        /**
         * The asker's fields sit beside the team's inherited ones, so one object carries both
         * parties of the consultation.
         */
        private String nickName;
        private String headUrl;
        private String userPhone;

        public String getEtcPicUrl() {
            return etcPicUrl;
        }

        public void setEtcPicUrl(String etcPicUrl) {
            this.etcPicUrl = etcPicUrl;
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
