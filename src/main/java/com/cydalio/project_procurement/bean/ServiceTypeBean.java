/*
 * Models a three-level category tree: each DataBean holds ChildrenBeanX entries, and each of those
 * holds ChildrenBean leaves. Every level carries a code, a name and a select flag. Only select has
 * a setter, so a picker can mark entries while code, name and children stay as they were read.
 */
package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * 服务类别三级目录 (/serviceType), kept under Config.SERVICE_TYPE_JSON; select marks a picked entry.
 */
public class ServiceTypeBean extends AnswerBean<List<ServiceTypeBean.DataBean>> {
    public static class DataBean {
        private String code;
        private String name;
        /**
         * Starts false. Setting it on one level does not touch that entry's parents or children,
         * so a caller that wants a whole branch marked must set each level itself.
         */
        private boolean select;
        /**
         * Nothing in this class assigns children, so getChildren returns null unless the list was
         * filled in from outside; check it before iterating.
         */
        private List<ChildrenBeanX> children;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {
            private String code;
            private String name;
            private boolean select;
            private List<ChildrenBean> children;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean {
                private String code;
                private String name;
                private boolean select;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
