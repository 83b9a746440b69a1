/*
 * Models video footprints grouped by day by reusing the generic Days and Day holders of
 * MyHistroyProjectListBean. DataBean is the day list with its total, each ListBeanX is one day,
 * and each ListBean is one video, with title, cover and charge flag held as Strings.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of the video footprints grouped by the date they were watched; size is the number of footprints.
 */
public class MyHistroyVideoListBean extends AnswerBean<MyHistroyVideoListBean.DataBean> {
    public static class DataBean extends MyHistroyProjectListBean.Days<DataBean.ListBeanX> {
        public static class ListBeanX extends MyHistroyProjectListBean.Day<ListBeanX.ListBean> {
            public static class ListBean {
                private String id;
                private String proId;
                private String title;
                private String cover;
                /**
                 * isCharge is a String flag, so tests compare text rather than a boolean; it is
                 * null until set.
                 */
                private String isCharge;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getProId() {
                    return proId;
                }

                public void setProId(String proId) {
                    this.proId = proId;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getIsCharge() {
                    return isCharge;
                }

                public void setIsCharge(String isCharge) {
                    this.isCharge = isCharge;
                }
            }
        }
    }
}
