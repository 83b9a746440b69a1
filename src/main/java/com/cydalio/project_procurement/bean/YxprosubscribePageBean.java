package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * Answer of the subscription list: a page of the user's subscriptions (keywords, area ids and names comma-separated).
 */
public class YxprosubscribePageBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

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
