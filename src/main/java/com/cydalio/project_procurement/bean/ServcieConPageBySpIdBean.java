package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * 服务机构的服务分页列表 (//api/facilitatorServcieCon/pageBySpId).
 */
public class ServcieConPageBySpIdBean {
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
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String fsName;
            private String fsPic;
            private String fsPrice;
            private String fsServiceTypeName;
            private String fsSketch;
            private String specialOfferFlag;

            public String getId() {
                return id;
            }

            public String getFsName() {
                return fsName;
            }

            public String getFsPic() {
                return fsPic;
            }

            public String getFsPrice() {
                return fsPrice;
            }

            public String getFsServiceTypeName() {
                return fsServiceTypeName;
            }

            public String getFsSketch() {
                return fsSketch;
            }

            public String getSpecialOfferFlag() {
                return specialOfferFlag;
            }
        }
    }
}
