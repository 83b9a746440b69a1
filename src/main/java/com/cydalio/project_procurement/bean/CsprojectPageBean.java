/*
 * One page of proposed projects. PageData supplies total and list, and each ListBean row carries
 * only what a list line needs: id, name, approval, area and approval date. The rows have getters
 * only.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of /api/csproject/page: one page {total, list} of proposed projects.
 */
public class CsprojectPageBean extends AnswerBean<CsprojectPageBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean {
            private String id;
            private String projectName;
            private String approval;
            private String areaName;
            private String approvalDate;

            public String getId() {
                return id;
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

            public String getApprovalDate() {
                return approvalDate;
            }
        }
    }
}
