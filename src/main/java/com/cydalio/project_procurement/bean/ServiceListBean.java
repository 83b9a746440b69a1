package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * A two-level list of types (purchase types, industries): each with its children.
 */
public class ServiceListBean extends AnswerBean<List<ServiceListBean.DataBean>> {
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
            private boolean select;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /** Whether the row is picked in a selection list (the service-scope adapters). */
            public boolean isSelect() {
                return select;
            }
        }
    }
}
