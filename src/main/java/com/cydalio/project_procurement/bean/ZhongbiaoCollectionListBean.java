package com.cydalio.project_procurement.bean;

/**
 * Answer of the collected award notices: a page of notices with the collection id that un-collects each.
 */
public class ZhongbiaoCollectionListBean extends AnswerBean<ZhongbiaoCollectionListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean {
            private String id;
            private String collectionId;
            private String zbTitle;
            private String orgNames;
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

            public String getOrgNames() {
                return orgNames;
            }

            public void setOrgNames(String orgNames) {
                this.orgNames = orgNames;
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
