package com.cydalio.project_procurement.bean;

/**
 * Answer of the collected tender notices: a page of notices with the collection id that un-collects each.
 */
public class ZhaobiaoCollectionListBean extends AnswerBean<ZhaobiaoCollectionListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean {
            private String id;
            private String collectionId;
            private String zbTitle;
            private String purchaser;
            private String areaName;
            private String releaseDate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCollectionId() {
                return collectionId;
            }

            public void setCollectionId(String collectionId) {
                this.collectionId = collectionId;
            }

            public String getZbTitle() {
                return zbTitle;
            }

            public void setZbTitle(String zbTitle) {
                this.zbTitle = zbTitle;
            }

            public String getPurchaser() {
                return purchaser;
            }

            public void setPurchaser(String purchaser) {
                this.purchaser = purchaser;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getReleaseDate() {
                return releaseDate;
            }

            public void setReleaseDate(String releaseDate) {
                this.releaseDate = releaseDate;
            }
        }
    }
}
