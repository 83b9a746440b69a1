package com.cydalio.project_procurement.bean;

/**
 * Answer of //api/purchase/info: one purchase request.
 */
public class MyPurchaseContentTab1Bean extends AnswerBean<MyPurchaseContentTab1Bean.DataBean> {
    /** The fields of PurchaseInfoBean's DataBean, and the id, the date and the user's favourite (collectionId). */
    public static class DataBean extends PurchaseInfoBean.DataBean {
        private String collectionId;
        private String id;
        private String createDate;

        public String getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
