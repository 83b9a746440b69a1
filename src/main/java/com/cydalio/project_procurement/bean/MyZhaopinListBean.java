/*
 * Holds one page of the user's recruitment posts, with ListBean as the rows inside the PageData
 * that the answer's data carries. Each row keeps its values as Strings, with plain getters and
 * setters and no checks.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of //api/recruitment/myRecruitment: a page of the user's recruitment posts.
 */
public class MyZhaopinListBean extends AnswerBean<MyZhaopinListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        /**
         * One post of the page. The field names have to match the keys of the row in the answer,
         * since nothing here maps them otherwise.
         */
        public static class ListBean {
            private String title;
            private String industry;
            private String areaName;
            /**
             * number is a String, so any arithmetic on it needs a parse, which throws on null or
             * an empty string.
             */
            private String number;
            /**
             * endDate stays the answer's text, so comparing it with today needs a parse in the
             * answer's format.
             */
            private String endDate;
            private String linkNum;
            private String id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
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
