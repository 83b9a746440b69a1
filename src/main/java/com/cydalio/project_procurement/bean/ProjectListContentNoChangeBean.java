/*
 * Reads a procurement intent from either of two answer shapes: the fields of ProjectFields at the
 * top of data, or the same fields nested in projectInfoVO. ProjectListContentChangeBean builds its
 * ChangeFields on ProjectFields, so a field changed here changes the change notice too.
 */
package com.cydalio.project_procurement.bean;

/**
 * A procurement intent: /api/yxprocurement/projectInfo answers its fields in data, the older
 * /api/yxprocurement/info (type 1) in data.projectInfoVO; collectionId is the user's favourite of it.
 */
public class ProjectListContentNoChangeBean extends AnswerBean<ProjectListContentNoChangeBean.DataBean> {
    /** The fields of an intent, in data and in the older answer's projectInfoVO. */
    public static class ProjectFields {
        private String proName;
        private String publishDate;
        private String areaName;
        private String departments;
        private String procurementNeed;
        /**
         * budgetAmount is a boxed Double and stays null when the answer lacks it. Unboxing it into
         * a double then throws a NullPointerException.
         */
        private Double budgetAmount;
        private String procurementDate;
        private String remark;

        public String getProName() {
            return proName;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getDepartments() {
            return departments;
        }

        public String getProcurementNeed() {
            return procurementNeed;
        }

        public Double getBudgetAmount() {
            return budgetAmount;
        }

        public String getProcurementDate() {
            return procurementDate;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * Only one shape is filled in each answer, so readers check whether getProjectInfoVO() is null
     * and, if it is, use the top-level fields.
     */
    public static class DataBean extends ProjectFields {
        private String linkUrl;
        private String collectionId;
        private ProjectInfoVOBean projectInfoVO;

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public ProjectInfoVOBean getProjectInfoVO() {
            return projectInfoVO;
        }

        public static class ProjectInfoVOBean extends ProjectFields {
        }
    }
}
