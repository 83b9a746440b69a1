package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * Answer of //api/purchase/myPurchase: a page of the user's purchase requests.
 */
public class MyPurchaseListBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String cgTitle;
            private String cgUseStatus;
            private String cgIndustry;
            private String cgAreaName;
            private String cgNum;
            private String endDate;
            private String linkNum;
            private String id;

            public String getCgTitle() {
                return cgTitle;
            }

            public void setCgTitle(String cgTitle) {
                this.cgTitle = cgTitle;
            }

            public String getCgUseStatus() {
                return cgUseStatus;
            }

            public void setCgUseStatus(String cgUseStatus) {
                this.cgUseStatus = cgUseStatus;
            }

            public String getCgIndustry() {
                return cgIndustry;
            }

            public void setCgIndustry(String cgIndustry) {
                this.cgIndustry = cgIndustry;
            }

            public String getCgAreaName() {
                return cgAreaName;
            }

            public void setCgAreaName(String cgAreaName) {
                this.cgAreaName = cgAreaName;
            }

            public String getCgNum() {
                return cgNum;
            }

            public void setCgNum(String cgNum) {
                this.cgNum = cgNum;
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
