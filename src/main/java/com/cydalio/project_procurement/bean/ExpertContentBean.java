package com.cydalio.project_procurement.bean;

/** One expert team (info, myInfo): {code, msg, data}; data null when the user has no team. */
public class ExpertContentBean extends AnswerBean<ExpertContentBean.DataBean> {
    /** A row of ExpertListBean, with the team's user, introduction, favourite and balance; createStatus: 1 under review, 2 approved, 3 refused. */
    public static class DataBean extends ExpertListBean.DataBean.ListBean {
        private String userId;
        private String etIntroduction;
        private String collectionId;
        private String balance;
        private String createStatus;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getEtIntroduction() {
            return etIntroduction;
        }

        public void setEtIntroduction(String etIntroduction) {
            this.etIntroduction = etIntroduction;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCreateStatus() {
            return createStatus;
        }

        public void setCreateStatus(String createStatus) {
            this.createStatus = createStatus;
        }
    }
}
