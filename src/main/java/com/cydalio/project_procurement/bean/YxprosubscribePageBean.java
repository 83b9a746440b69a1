package com.cydalio.project_procurement.bean;

/**
 * Answer of the subscription list: a page of the user's subscriptions (keywords, area ids and names comma-separated).
 */
public class YxprosubscribePageBean extends AnswerBean<YxprosubscribePageBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean {
            private String id;
            private String procurement;
            private String subKeywords;
            private String areaIds;
            private String areaNames;
            private String types;
            private String isPush;
            private String isTop;
            private int notReadNum;
            private String createDate;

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

            public String getIsTop() {
                return isTop;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }

            public int getNotReadNum() {
                return notReadNum;
            }

            public void setNotReadNum(int notReadNum) {
                this.notReadNum = notReadNum;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
