/*
 * Models a page of contact records for one purchase request. DataBean is the page, and each
 * ListBean is one record with a date and a phone, both Strings.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of //api/purchasecommunicationrecord/page: who called about a purchase request.
 */
public class MyPurchaseContentTab2Bean extends AnswerBean<MyPurchaseContentTab2Bean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean {
            private String createDate;
            /**
             * The phone is kept as sent, and no format is checked here.
             */
            private String userPhone;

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
        }
    }
}
