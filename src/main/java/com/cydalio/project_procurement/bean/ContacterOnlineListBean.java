package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * Answer of /api/pcAddressList: one page ({total, list}) of a circle's members matching the
 * search; addrName is the member's area.
 */
public class ContacterOnlineListBean {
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
            private String name;
            private String phone;
            private String headUrl;
            private String addrName;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public String getAddrName() {
                return addrName;
            }
        }
    }
}
