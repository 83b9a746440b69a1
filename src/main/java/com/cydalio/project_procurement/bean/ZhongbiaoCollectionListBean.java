package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * Answer of the collected award notices: a page of notices with the collection id that un-collects each.
 */
public class ZhongbiaoCollectionListBean {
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
