package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * Answer of /api/csproject/page: one page {total, list} of proposed projects.
 */
public class CsprojectPageBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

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
