package com.cydalio.project_procurement.bean;

/**
 * Answer of /api/pcAddressList: one page ({total, list}) of a circle's members matching the
 * search; addrName is the member's area.
 */
public class ContacterOnlineListBean extends AnswerBean<ContacterOnlineListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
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
