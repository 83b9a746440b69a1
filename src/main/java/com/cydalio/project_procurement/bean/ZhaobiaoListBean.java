/*
 * Describes the server's page of tender notices as JSON-mapped beans: DataBean carries the page,
 * and ListBean holds one notice whose fields can only be read, through getters.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of /api/zbInfo: one page {total, list} of tender notices.
 */
public class ZhaobiaoListBean extends AnswerBean<ZhaobiaoListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        /**
         * ZhaobiaoCollectionListBean's rows extend this class, so a field added here also appears
         * on each collected tender notice.
         */
        public static class ListBean {
            private String id;
            private String zbTitle;
            private String purchaser;
            private String areaName;
            private String releaseDate;

            public String getId() {
                return id;
            }

            public String getZbTitle() {
                return zbTitle;
            }

            public String getPurchaser() {
                return purchaser;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getReleaseDate() {
                return releaseDate;
            }
        }
    }
}
