/*
 * Models a page of a team's earnings. DataBean is the page, and each ListBean is one earning with
 * an order number, an amount and a date, all Strings with getters and setters.
 */
package com.cydalio.project_procurement.bean;

import java.io.Serializable;

/** Team earnings page: {code, msg, data {total, list}}. */
public class MyExpertGroupMoneyShouyiBean extends AnswerBean<MyExpertGroupMoneyShouyiBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean implements Serializable {
            private String id;
            private String orderNum;
            /**
             * The amount is text, so a total needs each value parsed; a null or non-numeric amount
             * fails at that parse.
             */
            private String eteAmount;
            private String createDate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getEteAmount() {
                return eteAmount;
            }

            public void setEteAmount(String eteAmount) {
                this.eteAmount = eteAmount;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
