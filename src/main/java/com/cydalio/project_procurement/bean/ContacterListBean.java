package com.cydalio.project_procurement.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /api/pcMember: the members of a circle, its creator first; flag "1" marks the
 * user's own row. A row is handed to ContacterContentChangeActivity as an extra.
 */
public class ContacterListBean extends AnswerBean<List<ContacterListBean.DataBean>> {
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String id;
        private String name;
        private String headUrl;
        private String phone;
        private String flag;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getPhone() {
            return phone;
        }

        public String getFlag() {
            return flag;
        }
    }
}
