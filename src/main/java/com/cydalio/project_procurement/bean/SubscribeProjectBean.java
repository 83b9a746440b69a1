/*
 * Holds one page of matched subscription results as ListBean rows. Each row has an id, title,
 * procurement unit, area name, release date and a contact person and phone. Every row field has
 * both a getter and a setter, so code can build or edit rows as well as read them.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of a subscription's matched results: a page of notices, intents, projects or posts in one shape.
 */
public class SubscribeProjectBean extends AnswerBean<SubscribeProjectBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean {
            private String id;
            private String title;
            private String procurement;
            private String areaName;
            /**
             * The release date is a string, so ordering or formatting by date needs it parsed
             * first. Comparing the raw strings sorts correctly only if every value has the same
             * fixed-width layout.
             */
            private String releaseDate;
            private String linkMan;
            /**
             * The phone is kept as a string, so leading zeros or a plus sign survive as given.
             */
            private String linkPhone;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getProcurement() {
                return procurement;
            }

            public void setProcurement(String procurement) {
                this.procurement = procurement;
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

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }
        }
    }
}
