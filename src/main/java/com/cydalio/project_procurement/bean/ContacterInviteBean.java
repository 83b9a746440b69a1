package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * Answer of /api/pcInvitation: the user's open invitations, each with the circle (name, num =
 * member count) and the inviter's name and picture (mname, mheadUrl).
 */
public class ContacterInviteBean extends AnswerBean<List<ContacterInviteBean.DataBean>> {
    public static class DataBean {
        private String id;
        private String pcId;
        private String name;
        private String num;
        private String mname;
        private String mheadUrl;

        public String getId() {
            return id;
        }

        public String getPcId() {
            return pcId;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getMname() {
            return mname;
        }

        public String getMheadUrl() {
            return mheadUrl;
        }
    }
}
