package com.cydalio.project_procurement.bean;

/**
 * A change notice of a procurement intent, changed (change*) beside original values:
 * /api/yxprocurement/changeInfo answers them in data, the older /api/yxprocurement/info (type 2) in
 * data.projectChangeInfoVO; collectionId is the user's favourite of it.
 */
public class ProjectListContentChangeBean extends AnswerBean<ProjectListContentChangeBean.DataBean> {
    /** The changed values (change*) beside the intent's original fields, in data and in projectChangeInfoVO. */
    public static class ChangeFields extends ProjectListContentNoChangeBean.ProjectFields {
        private String changeProName;
        private String changeProcurementNeed;
        private Double changeBudgetAmount;
        private String changeProcurementDate;
        private String changeRemark;

        public String getChangeProName() {
            return changeProName;
        }

        public String getChangeProcurementNeed() {
            return changeProcurementNeed;
        }

        public Double getChangeBudgetAmount() {
            return changeBudgetAmount;
        }

        public String getChangeProcurementDate() {
            return changeProcurementDate;
        }

        public String getChangeRemark() {
            return changeRemark;
        }
    }

    public static class DataBean extends ChangeFields {
        private String linkUrl;
        private String collectionId;
        private ProjectChangeInfoVOBean projectChangeInfoVO;

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public ProjectChangeInfoVOBean getProjectChangeInfoVO() {
            return projectChangeInfoVO;
        }

        public static class ProjectChangeInfoVOBean extends ChangeFields {
        }
    }
}
