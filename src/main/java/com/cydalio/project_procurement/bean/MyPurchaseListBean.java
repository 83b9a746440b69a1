/*
 * Models a page of the user's purchase requests. DataBean is the page, and each ListBean is one
 * request whose fields include its title, status, industry, area name, end date and id. All row
 * fields are Strings with getters and setters, and ListBean is not Serializable.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of //api/purchase/myPurchase: a page of the user's purchase requests.
 */
public class MyPurchaseListBean extends AnswerBean<MyPurchaseListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean {
            private String cgTitle;
            /**
             * cgUseStatus is text, and this class gives its values no meaning, so any comparison
             * is on strings.
             */
            private String cgUseStatus;
            private String cgIndustry;
            private String cgAreaName;
            /**
             * cgNum and linkNum are Strings even where they hold numbers, so any count or sum must
             * parse them first.
             */
            private String cgNum;
            private String endDate;
            private String linkNum;
            /**
             * id is the request's own id. Like every field it has a setter, so a row can also be
             * built in code.
             */
            private String id;

            public String getCgTitle() {
                return cgTitle;
            }

            public void setCgTitle(String cgTitle) {
                this.cgTitle = cgTitle;
            }

            public String getCgUseStatus() {
                return cgUseStatus;
            }

            public void setCgUseStatus(String cgUseStatus) {
                this.cgUseStatus = cgUseStatus;
            }

            public String getCgIndustry() {
                return cgIndustry;
            }

            public void setCgIndustry(String cgIndustry) {
                this.cgIndustry = cgIndustry;
            }

            public String getCgAreaName() {
                return cgAreaName;
            }

            public void setCgAreaName(String cgAreaName) {
                this.cgAreaName = cgAreaName;
            }

            public String getCgNum() {
                return cgNum;
            }

            public void setCgNum(String cgNum) {
                this.cgNum = cgNum;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getLinkNum() {
                return linkNum;
            }

            public void setLinkNum(String linkNum) {
                this.linkNum = linkNum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
