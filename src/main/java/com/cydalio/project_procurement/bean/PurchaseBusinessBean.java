/*
 * Holds one page of purchase requests for the user's business leads, read into ListBean rows that
 * offer getters only. Every value, counts and codes included, is a String as the answer sends it.
 */
package com.cydalio.project_procurement.bean;

/**
 * 我的商机：采购需求分页列表 (//api/purchase/business).
 */
public class PurchaseBusinessBean extends AnswerBean<PurchaseBusinessBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean {
            private String id;
            private String cgTitle;
            private String cgAreaName;
            private String cgIndustry;
            /**
             * cgNum, cgPersonType and cgUseStatus are text. Codes are compared as strings, and
             * quantities need a parse, which throws on null or empty.
             */
            private String cgNum;
            private String cgPersonType;
            private String cgUseStatus;
            private String endDate;
            private String linkNum;
            /**
             * linkPhone is kept as the answer sends it; nothing here checks its format.
             */
            private String linkPhone;

            public String getId() {
                return id;
            }

            public String getCgTitle() {
                return cgTitle;
            }

            public String getCgAreaName() {
                return cgAreaName;
            }

            public String getCgIndustry() {
                return cgIndustry;
            }

            public String getCgNum() {
                return cgNum;
            }

            public String getCgPersonType() {
                return cgPersonType;
            }

            public String getCgUseStatus() {
                return cgUseStatus;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getLinkNum() {
                return linkNum;
            }

            public String getLinkPhone() {
                return linkPhone;
            }
        }
    }
}
