/*
 * Holds one subscription as read back, with its lists packed into strings. SubscribeFields carries
 * the fields shared with the page rows of YxprosubscribePageBean, and DataBean adds areaName on
 * top. A change to SubscribeFields therefore reaches both answers.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of one subscription: keywords, area ids and names comma-separated (areaName as id_name pairs), content types, push flag.
 */
public class YxprosubscribeInfoBean extends AnswerBean<YxprosubscribeInfoBean.DataBean> {
    /** A subscription's fields, here and in the rows of YxprosubscribePageBean. */
    public static class SubscribeFields {
        private String id;
        private String procurement;
        /**
         * subKeywords, areaIds and areaNames are single strings, so split them on "," to rebuild
         * lists. For example, "a,b".split(",") gives two elements, while "".split(",") gives one
         * empty element rather than an empty array.
         */
        private String subKeywords;
        private String areaIds;
        private String areaNames;
        private String types;
        private String isPush;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProcurement() {
            return procurement;
        }

        public void setProcurement(String procurement) {
            this.procurement = procurement;
        }

        public String getSubKeywords() {
            return subKeywords;
        }

        public void setSubKeywords(String subKeywords) {
            this.subKeywords = subKeywords;
        }

        public String getAreaIds() {
            return areaIds;
        }

        public void setAreaIds(String areaIds) {
            this.areaIds = areaIds;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public String getIsPush() {
            return isPush;
        }

        public void setIsPush(String isPush) {
            this.isPush = isPush;
        }
    }

    public static class DataBean extends SubscribeFields {
        /**
         * areaName holds ids and names together as id_name pairs, unlike areaIds and areaNames,
         * which keep them apart. Split a pair at its first "_" so that a name containing an
         * underscore stays whole.
         */
        private String areaName;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
