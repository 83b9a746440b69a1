/*
 * Models a page of a team's withdrawals. DataBean is the page, and each ListBean is one withdrawal
 * with its amount, channel, status and two dates. All row fields are Strings with getters and
 * setters, and only the row implements Serializable.
 */
package com.cydalio.project_procurement.bean;

import java.io.Serializable;

/** Team withdrawals page: {code, msg, data {total, list}}; channel 1 WeChat / 2 Alipay, status 1 done / 2 failed. */
public class MyExpertGroupMoneyTixianBean extends AnswerBean<MyExpertGroupMoneyTixianBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean implements Serializable {
            private String id;
            private String amount;
            /**
             * channel and status carry the codes named above as text, so a check compares them
             * with "1" or "2"; any other value matches neither.
             */
            private String channel;
            private String status;
            private String createDate;
            /**
             * finishDate sits beside createDate as a separate String and stays null unless set.
             */
            private String finishDate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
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

            public String getFinishDate() {
                return finishDate;
            }

            public void setFinishDate(String finishDate) {
                this.finishDate = finishDate;
            }
        }
    }
}
