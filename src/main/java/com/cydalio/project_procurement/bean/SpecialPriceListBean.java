/*
 * Holds one page of special-offer rows. DataBean takes its paging from AnswerBean.PageData, typed
 * on ListBean. Each row has a pd-prefixed and an fs-prefixed set of name, picture, price and
 * sketch fields, next to a shared id, area name and offer flag.
 */
package com.cydalio.project_procurement.bean;

/**
 * 特价货物/服务分页列表 (specialofferpage of supplierProduct and facilitatorServcieCon).
 */
public class SpecialPriceListBean extends AnswerBean<SpecialPriceListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean {
            private String id;
            private String areaName;
            private String pdName;
            private String pdPic;
            /**
             * Prices stay strings exactly as received, so parse them before any arithmetic or
             * sorting. As text, "10" sorts before "9".
             */
            private String pdPrice;
            private String pdSketch;
            private String pdIndustry;
            private String fsName;
            private String fsPic;
            private String fsPrice;
            private String fsSketch;
            private String fsServiceTypeName;
            /**
             * Every row field has a getter only, so nothing in this class changes the values it
             * was given, including this flag.
             */
            private String specialOfferFlag;

            public String getId() {
                return id;
            }

            public String getAreaName() {
                return areaName;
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

            public String getFsName() {
                return fsName;
            }

            public String getFsPic() {
                return fsPic;
            }

            public String getFsPrice() {
                return fsPrice;
            }

            public String getFsSketch() {
                return fsSketch;
            }

            public String getFsServiceTypeName() {
                return fsServiceTypeName;
            }

            public String getSpecialOfferFlag() {
                return specialOfferFlag;
            }
        }
    }
}
