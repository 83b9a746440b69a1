package com.cydalio.project_procurement.bean;

/**
 * Answer of the notice list: a page of the user's notices.
 */
public class NoticeListBean extends AnswerBean<NoticeListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean {
            private String id;
            private String title;
            private String content;
            private String isRead;
            private String createDate;
            private String sendType;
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

            public String getIsRead() {
                return isRead;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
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
}
