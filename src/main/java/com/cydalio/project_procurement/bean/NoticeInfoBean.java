/*
 * Holds one notice as the answer's data, with no page around it. NoticeListBean's rows extend this
 * DataBean, so a field added or renamed here changes both the single notice and every list row.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of one notice: title, content, date and the linked object (sendType: 2 product, 4 service, 6 expert, 7 purchase, 8 recruitment, 9 job wanted, 10 video; outsideId its id).
 */
public class NoticeInfoBean extends AnswerBean<NoticeInfoBean.DataBean> {
    public static class DataBean {
        private String id;
        private String title;
        private String content;
        private String createDate;
        /**
         * isRead is a String flag, so test it by text equality, not as a boolean.
         */
        private String isRead;
        /**
         * sendType decides what outsideId points to. Both are Strings, so a code such as 7 is
         * compared as "7".
         */
        private String sendType;
        /**
         * outsideId has no meaning on its own; it is read together with sendType and is null
         * whenever the answer leaves it out.
         */
        private String outsideId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getSendType() {
            return sendType;
        }

        public void setSendType(String sendType) {
            this.sendType = sendType;
        }

        public String getOutsideId() {
            return outsideId;
        }

        public void setOutsideId(String outsideId) {
            this.outsideId = outsideId;
        }
    }
}
