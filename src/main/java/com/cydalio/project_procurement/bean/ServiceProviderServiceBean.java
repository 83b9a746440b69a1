/*
 * Reads the provider's service types as a three-level tree: DataBean at the top, ChildrenBeanX
 * below it, and ChildrenBean as leaves with no children. Each level is keyed by code rather than
 * by id, unlike ServiceListBean, so code that walks both has to use code here and id there.
 */
package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * 服务机构的服务类别 (//api/facilitatorServcieCon/facilitatorTypeById): the service type tree cut down to the types the provider offers.
 */
public class ServiceProviderServiceBean extends AnswerBean<List<ServiceProviderServiceBean.DataBean>> {
    public static class DataBean {
        private String code;
        private String name;
        /**
         * children is null when the answer omits it, so a walk over the tree has to check each
         * level before looping.
         */
        private List<ChildrenBeanX> children;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {
            private String code;
            private String name;
            private List<ChildrenBean> children;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean {
                private String code;
                private String name;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
