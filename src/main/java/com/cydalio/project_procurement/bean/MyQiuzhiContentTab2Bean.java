/*
 * Holds one page of the call records that the answer brings for a job-wanted post: AnswerBean is
 * the outer answer, its PageData is the page, and ListBean is each record.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of //api/jonWantedCommunicationRecord: who called about a job-wanted post.
 */
public class MyQiuzhiContentTab2Bean extends AnswerBean<MyQiuzhiContentTab2Bean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        /**
         * One record, with every value kept as a String as it arrives. createDate is text, so any
         * date math needs a parse first.
         */
        public static class ListBean {
            private String createDate;
            private String userPhone;
            private String jwId;

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public String getJwId() {
                return jwId;
            }

            public void setJwId(String jwId) {
                this.jwId = jwId;
            }
        }
    }
}
