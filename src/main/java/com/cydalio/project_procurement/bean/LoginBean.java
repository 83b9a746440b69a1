package com.cydalio.project_procurement.bean;

/**
 * The answer of the phone login (api/login): status "1" means logged in, with the token and the
 * user type.
 */
public class LoginBean extends AnswerBean<LoginBean.DataBean> {
    public static class DataBean {
        private String status;
        private String token;
        private String userType;

        public String getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        public String getUserType() {
            return userType;
        }
    }
}
