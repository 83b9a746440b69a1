/*
 * Proposed-project answer. DataBean holds one set of approval fields at its top level, plus a list
 * of approval results, each a ProjectResultListBean with the same five approval fields. The fields
 * have getters only, with no setters, so their values come from the parsed answer.
 */
package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * Answer of /api/csproject/info: a proposed project with its approval results (projectResultList);
 * collectionId is the user's favourite of it, empty when not collected.
 */
public class CsprojectInfoBean extends AnswerBean<CsprojectInfoBean.DataBean> {
    public static class DataBean {
        private String id;
        private String projectName;
        private String approvalOrg;
        private String approval;
        private String approvalResult;
        private String approvalDate;
        private String approvalNum;
        private String projectUrl;
        /**
         * An uncollected project may carry an empty string rather than null, so test with an
         * emptiness check.
         */
        private String collectionId;
        /**
         * Null when the answer leaves the list out, so callers that loop over it must check first.
         */
        private List<ProjectResultListBean> projectResultList;

        public String getId() {
            return id;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getApprovalOrg() {
            return approvalOrg;
        }

        public String getApproval() {
            return approval;
        }

        public String getApprovalResult() {
            return approvalResult;
        }

        public String getApprovalDate() {
            return approvalDate;
        }

        public String getApprovalNum() {
            return approvalNum;
        }

        public String getProjectUrl() {
            return projectUrl;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public List<ProjectResultListBean> getProjectResultList() {
            return projectResultList;
        }

        /**
         * Repeats the top level's five approval fields for each approval result, so every entry
         * can be shown with the same field names.
         */
        public static class ProjectResultListBean {
            private String approvalDate;
            private String approvalOrg;
            private String approval;
            private String approvalResult;
            private String approvalNum;

            public String getApprovalDate() {
                return approvalDate;
            }

            public String getApprovalOrg() {
                return approvalOrg;
            }

            public String getApproval() {
                return approval;
            }

            public String getApprovalResult() {
                return approvalResult;
            }

            public String getApprovalNum() {
                return approvalNum;
            }
        }
    }
}
