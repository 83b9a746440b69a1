package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * Answer of /api/zbResult: one page {total, list} of award notices; orgNames names the winners.
 */
public class ZhongbiaoListBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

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
