package com.cydalio.project_procurement.bean;

/**
 * A change notice of a procurement intent, changed (change*) beside original values:
 * /api/yxprocurement/changeInfo answers them in data, the older /api/yxprocurement/info (type 2) in
 * data.projectChangeInfoVO; collectionId is the user's favourite of it.
 */
public class ProjectListContentChangeBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String changeProName;
        private String changeProcurementNeed;
        private Double changeBudgetAmount;
        private String changeProcurementDate;
        private String changeRemark;
        private String proName;
        private String publishDate;
        private String areaName;
        private String departments;
        private String procurementNeed;
        private Double budgetAmount;
        private String procurementDate;
        private String remark;
        private String linkUrl;
        private String collectionId;
        private ProjectChangeInfoVOBean projectChangeInfoVO;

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

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public ProjectChangeInfoVOBean getProjectChangeInfoVO() {
            return projectChangeInfoVO;
        }

        public static class ProjectChangeInfoVOBean {
            private String changeProName;
            private String changeProcurementNeed;
            private Double changeBudgetAmount;
            private String changeProcurementDate;
            private String changeRemark;
            private String proName;
            private String publishDate;
            private String areaName;
            private String departments;
            private String procurementNeed;
            private Double budgetAmount;
            private String procurementDate;
            private String remark;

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
    }
}
