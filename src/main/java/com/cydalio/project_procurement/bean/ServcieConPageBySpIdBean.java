/*
 * Holds one page of a service provider's services as ListBean rows that have getters and no
 * setters, so only parsing the answer fills them.
 */
package com.cydalio.project_procurement.bean;

/**
 * 服务机构的服务分页列表 (//api/facilitatorServcieCon/pageBySpId).
 */
public class ServcieConPageBySpIdBean extends AnswerBean<ServcieConPageBySpIdBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean {
            private String id;
            private String fsName;
            private String fsPic;
            /**
             * fsPrice is the answer's text, so parse or format it before any arithmetic.
             */
            private String fsPrice;
            private String fsServiceTypeName;
            private String fsSketch;
            /**
             * specialOfferFlag is a coded String. Compare it as text, and expect null when the
             * answer leaves it out.
             */
            private String specialOfferFlag;

            public String getId() {
                return id;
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

            public String getFsServiceTypeName() {
                return fsServiceTypeName;
            }

            public String getFsSketch() {
                return fsSketch;
            }

            public String getSpecialOfferFlag() {
                return specialOfferFlag;
            }
        }
    }
}
