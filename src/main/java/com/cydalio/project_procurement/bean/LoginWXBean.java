package com.cydalio.project_procurement.bean;

/**
 * The answer of the WeChat login (/api/wxlogin) and of binding a phone to a WeChat account
 * (/api/mobile): status 1 means logged in, with the token; status 0 means the WeChat account has no
 * phone yet, and unionid names it for the binding.
 */
public class LoginWXBean extends AnswerBean<LoginWXBean.DataBean> {
    public static class DataBean {
        private int status;
        private String token;
        private String unionid;
        private String userType;

        public int getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getUserType() {
            return userType;
        }
    }
}
