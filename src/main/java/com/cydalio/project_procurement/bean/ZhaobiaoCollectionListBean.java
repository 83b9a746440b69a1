package com.cydalio.project_procurement.bean;

/**
 * Answer of the collected tender notices: a page of notices with the collection id that un-collects each.
 */
public class ZhaobiaoCollectionListBean extends AnswerBean<ZhaobiaoCollectionListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        /** A row of ZhaobiaoListBean with its collectionId. */
        public static class ListBean extends ZhaobiaoListBean.DataBean.ListBean {
            private String collectionId;

            public String getCollectionId() {
                return collectionId;
            }

            public void setCollectionId(String collectionId) {
                this.collectionId = collectionId;
            }
        }
    }
}
