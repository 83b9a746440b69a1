/*
 * Models an area tree: each DataBean holds ChildrenBeanX entries, each with ChildrenBean entries
 * below, and every entry has an id and a name. The lower two levels have setters for every field,
 * including isChecked, so a picker can toggle rows or replace a whole child list. The top DataBean
 * stays read-only.
 */
package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * Answer of /api/sysArea/list: one root area whose children are the provinces, each with its
 * cities. isChecked is "0" for a checked row in the pickers.
 */
public class SysAreaListBean extends AnswerBean<List<SysAreaListBean.DataBean>> {
    public static class DataBean {
        private String id;
        private String name;
        /**
         * Never assigned in this class, so it is null unless filled in from outside; guard it
         * before walking the tree.
         */
        private List<ChildrenBeanX> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {
            private String id;
            private String name;
            /**
             * isChecked is a string, not a boolean, so compare it with "0".equals(...). Using ==
             * compares references and can fail for equal text.
             */
            private String isChecked;
            private List<ChildrenBean> children;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(String isChecked) {
                this.isChecked = isChecked;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * Replacing the list swaps the whole child level at once; the old ChildrenBean objects
             * keep whatever isChecked they had.
             */
            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public static class ChildrenBean {
                private String id;
                private String name;
                private String isChecked;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getIsChecked() {
                    return isChecked;
                }

                public void setIsChecked(String isChecked) {
                    this.isChecked = isChecked;
                }
            }
        }
    }
}
