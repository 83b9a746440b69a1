package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * Answer of /api/peopleCircle: the circles I created (type "1") or joined ("2"), num = member count.
 */
public class ContacterCircleListBean extends AnswerBean<List<ContacterCircleListBean.DataBean>> {
    public static class DataBean {
        private String id;
        private String name;
        private String headUrl;
        private String num;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getNum() {
            return num;
        }
    }
}
