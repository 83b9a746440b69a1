/*
 * Maps the server's page of award notices onto beans: DataBean holds the page and ListBean holds
 * one notice, exposed through getters alone with no setters.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of /api/zbResult: one page {total, list} of award notices; orgNames names the winners.
 */
public class ZhongbiaoListBean extends AnswerBean<ZhongbiaoListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        /**
         * ZhongbiaoCollectionListBean's rows extend this class, so a field added here is also read
         * from each collected award notice.
         */
        public static class ListBean {
            private String id;
            private String zbTitle;
            private String orgNames;
            private String areaName;
            private String releaseDate;

            public String getId() {
                return id;
            }

            public String getZbTitle() {
                return zbTitle;
            }

            public String getOrgNames() {
                return orgNames;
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
