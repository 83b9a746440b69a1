/*
 * Holds one page of the user's job-wanted posts: the answer's data is a PageData whose rows are
 * ListBean, one per post. Every row field is a String with a getter and a setter, so coded or
 * numeric values arrive, and are compared, as text.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of //api/jobWanted/my: a page of the user's job-wanted posts.
 */
public class MyQiuzhiListBean extends AnswerBean<MyQiuzhiListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        /**
         * One post of the page. The field names have to match the keys of the row in the answer,
         * since nothing here maps them otherwise.
         */
        public static class ListBean {
            private String title;
            private String industry;
            /**
             * status is a String, so a check against a code has to compare text, e.g.
             * "1".equals(status), not a number.
             */
            private String status;
            private String areaName;
            private String workAge;
            private String createDate;
            /**
             * linkNum is text too. Integer.parseInt on it throws if the answer leaves it null or
             * empty.
             */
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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getWorkAge() {
                return workAge;
            }

            public void setWorkAge(String workAge) {
                this.workAge = workAge;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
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
