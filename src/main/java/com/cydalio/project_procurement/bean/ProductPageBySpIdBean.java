/*
 * Holds one page of a supplier's goods as ListBean rows, one per product. Rows have getters and no
 * setters, so only parsing the answer fills them, and other code cannot change them afterwards.
 */
package com.cydalio.project_procurement.bean;

/**
 * 供应商的货物分页列表 (//api/supplierProduct/pageBySpId).
 */
public class ProductPageBySpIdBean extends AnswerBean<ProductPageBySpIdBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean {
            private String id;
            private String pdName;
            private String pdPic;
            /**
             * pdPrice is text exactly as the answer gives it, so format or parse it before doing
             * arithmetic.
             */
            private String pdPrice;
            private String pdSketch;
            private String pdIndustry;
            /**
             * saleRent and specialOfferFlag are coded Strings, so compare them as text.
             */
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
