package com.cydalio.project_procurement.bean;

/**
 * Answer of the collected award notices: a page of notices with the collection id that un-collects each.
 */
public class ZhongbiaoCollectionListBean extends AnswerBean<ZhongbiaoCollectionListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        /** A row of ZhongbiaoListBean with its collectionId. */
        public static class ListBean extends ZhongbiaoListBean.DataBean.ListBean {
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
