/*
 * Holds one page of procurement rows that several lists read, so a row fills only the fields its
 * own list uses and every other getter returns null. ProjectListBean extends this class unchanged,
 * so any field added here reaches that answer too. Rows are read-only: there are getters and no
 * setters.
 */
package com.cydalio.project_procurement.bean;

/**
 * One page {total, list} of procurement intents, intent changes or proposed projects (lists, search and
 * favourites share the rows: proId/csId name the collected item, procId its procedure).
 */
public class ProjectListCollectionBean extends AnswerBean<ProjectListCollectionBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean {
            /**
             * Four ids sit side by side here, and which of them is filled depends on the list.
             * Check for null before using proId, procId or csId.
             */
            private String id;
            private String proId;
            private String procId;
            private String csId;
            private String proName;
            private String procurementNeed;
            private String projectName;
            private String approval;
            private String areaName;
            /**
             * publishDate and approvalDate are text from the answer. Sorting them as strings puts
             * them in the right order only if the format has a fixed width.
             */
            private String publishDate;
            private String approvalDate;

            public String getId() {
                return id;
            }

            public String getProId() {
                return proId;
            }

            public String getProcId() {
                return procId;
            }

            public String getCsId() {
                return csId;
            }

            public String getProName() {
                return proName;
            }

            public String getProcurementNeed() {
                return procurementNeed;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getApproval() {
                return approval;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public String getApprovalDate() {
                return approvalDate;
            }
        }
    }
}
