/*
 * Models project footprints grouped by day through two generic holders. Days carries a total count
 * and a list of days, and Day carries a date and that day's items. DataBean fills Days with
 * ListBeanX, ListBeanX fills Day with ListBean, and each ListBean is one footprint. The video
 * history answer reuses the same Days and Day with its own item type.
 */
package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * Answer of the project footprints grouped by the date they were visited; size is the number of footprints.
 */
public class MyHistroyProjectListBean extends AnswerBean<MyHistroyProjectListBean.DataBean> {
    /** The footprints by day: size footprints in all, list the days. */
    public static class Days<X> {
        /**
         * size is stored on its own, not counted from the list, so it can differ from the sum of
         * the day lists; it is 0 until set. Example: days holding 3 and 2 footprints give size 5
         * and a list of 2 Day entries.
         */
        private int size;
        /**
         * Null until set. The getter returns this same list object, so changes made through it
         * change this holder.
         */
        private List<X> list;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<X> getList() {
            return list;
        }

        public void setList(List<X> list) {
            this.list = list;
        }
    }

    /** One day: its date and the footprints of it. */
    public static class Day<L> {
        /**
         * The date is the String as sent, so grouping or sorting by it works on text.
         */
        private String date;
        private List<L> list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<L> getList() {
            return list;
        }

        public void setList(List<L> list) {
            this.list = list;
        }
    }

    /**
     * Binds Days to ListBeanX, so getList returns the days, each of them a ListBeanX.
     */
    public static class DataBean extends Days<DataBean.ListBeanX> {
        public static class ListBeanX extends Day<ListBeanX.ListBean> {
            public static class ListBean {
                private String id;
                private String proId;
                /**
                 * proId and procId are two ids kept as Strings, and this class does not choose
                 * which one a reader uses.
                 */
                private String procId;
                private String type;
                private String proName;
                private String procurementNeed;
                private String areaName;
                private String publishDate;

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

                public String getProcId() {
                    return procId;
                }

                public void setProcId(String procId) {
                    this.procId = procId;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getProName() {
                    return proName;
                }

                public void setProName(String proName) {
                    this.proName = proName;
                }

                public String getProcurementNeed() {
                    return procurementNeed;
                }

                public void setProcurementNeed(String procurementNeed) {
                    this.procurementNeed = procurementNeed;
                }

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public String getPublishDate() {
                    return publishDate;
                }

                public void setPublishDate(String publishDate) {
                    this.publishDate = publishDate;
                }
            }
        }
    }
}
