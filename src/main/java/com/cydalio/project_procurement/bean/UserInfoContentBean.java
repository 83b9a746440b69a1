package com.cydalio.project_procurement.bean;

/**
 * Answer of //api/sys/user/getmobile: the user with the given phone.
 */
public class UserInfoContentBean extends AnswerBean<UserInfoContentBean.DataBean> {
    public static class DataBean {
        private String id;
        private String phone;
        private String nickName;
        private String headUrl;
        /** Empty while no WeChat account is bound. */
        private String wxUnionid;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getWxUnionid() {
            return wxUnionid;
        }
    }
}
