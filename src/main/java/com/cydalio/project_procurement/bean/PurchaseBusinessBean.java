package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * 我的商机：采购需求分页列表 (//api/purchase/business).
 */
public class PurchaseBusinessBean {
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
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String cgTitle;
            private String cgAreaName;
            private String cgIndustry;
            private String cgNum;
            private String cgPersonType;
            private String cgUseStatus;
            private String endDate;
            private String linkNum;
            private String linkPhone;

            public String getId() {
                return id;
            }

            public String getCgTitle() {
                return cgTitle;
            }

            public String getCgAreaName() {
                return cgAreaName;
            }

            public String getCgIndustry() {
                return cgIndustry;
            }

            public String getCgNum() {
                return cgNum;
            }

            public String getCgPersonType() {
                return cgPersonType;
            }

            public String getCgUseStatus() {
                return cgUseStatus;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getLinkNum() {
                return linkNum;
            }

            public String getLinkPhone() {
                return linkPhone;
            }
        }
    }
}
