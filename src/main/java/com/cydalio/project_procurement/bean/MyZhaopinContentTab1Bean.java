package com.cydalio.project_procurement.bean;

/**
 * Answer of //api/recruitment/info: one recruitment post.
 */
public class MyZhaopinContentTab1Bean extends AnswerBean<MyZhaopinContentTab1Bean.DataBean> {
    /** The fields of RecruitmentInfoBean's DataBean, and the id, the date and the user's favourite (collectionId). */
    public static class DataBean extends RecruitmentInfoBean.DataBean {
        private String id;
        private String collectionId;
        private String createDate;

        public String getId() {
            return id;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
