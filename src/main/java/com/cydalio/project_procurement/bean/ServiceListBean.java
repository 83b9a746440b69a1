package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * A two-level list of types (purchase types, industries): each with its children.
 */
public class ServiceListBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private List<Children> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Children> getChildren() {
            return children;
        }

        public static class Children {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
