package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * 供应商的货物分页列表 (//api/supplierProduct/pageBySpId).
 */
public class ProductPageBySpIdBean {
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
            private String pdName;
            private String pdPic;
            private String pdPrice;
            private String pdSketch;
            private String pdIndustry;
            private String saleRent;
            private String specialOfferFlag;

            public String getId() {
                return id;
            }

            public String getPdName() {
                return pdName;
            }

            public String getPdPic() {
                return pdPic;
            }

            public String getPdPrice() {
                return pdPrice;
            }

            public String getPdSketch() {
                return pdSketch;
            }

            public String getPdIndustry() {
                return pdIndustry;
            }

            public String getSaleRent() {
                return saleRent;
            }

            public String getSpecialOfferFlag() {
                return specialOfferFlag;
            }
        }
    }
}
