/*
 * Models one page of browsing history as a flat list. The answer's data is DataBean, and each
 * ListBean is one footprint with its ids, title, kind and date. Unlike the date-grouped history
 * answers, these rows are not nested by day, and ListBean does not implement Serializable.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of the browsing history: a page of footprints, newest first (type/subType tell the kind of item, proId its id).
 */
public class MyHistroyNewNewListBean extends AnswerBean<MyHistroyNewNewListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean {
            private String id;
            /**
             * proId and procId are two separate ids kept side by side as Strings. This class does
             * not choose between them.
             */
            private String proId;
            private String procId;
            private String projectTitle;
            /**
             * type and subType are Strings, so any test compares text. This class holds them but
             * maps neither to a kind.
             */
            private String type;
            private String subType;
            private String createDate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProId() {
                return proId;
            }

            public void setProId(String proId) {
                this.proId = proId;
            }

            public String getProcId() {
                return procId;
            }

            public void setProcId(String procId) {
                this.procId = procId;
            }

            public String getProjectTitle() {
                return projectTitle;
            }

            public void setProjectTitle(String projectTitle) {
                this.projectTitle = projectTitle;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getSubType() {
                return subType;
            }

            public void setSubType(String subType) {
                this.subType = subType;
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
