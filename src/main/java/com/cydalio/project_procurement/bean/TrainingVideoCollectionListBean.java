package com.cydalio.project_procurement.bean;

/**
 * Answer of the collected training videos: a page of videos (viId) with the collection id.
 */
public class TrainingVideoCollectionListBean extends AnswerBean<TrainingVideoCollectionListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean {
            private String id;
            private String viId;
            private String title;
            private String cover;
            private String videoType;
            private String industry;
            private String identityName;
            private String isRecommend;
            private String linkNum;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getViId() {
                return viId;
            }

            public void setViId(String viId) {
                this.viId = viId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getVideoType() {
                return videoType;
            }

            public void setVideoType(String videoType) {
                this.videoType = videoType;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public String getIdentityName() {
                return identityName;
            }

            public void setIdentityName(String identityName) {
                this.identityName = identityName;
            }

            public String getIsRecommend() {
                return isRecommend;
            }

            public void setIsRecommend(String isRecommend) {
                this.isRecommend = isRecommend;
            }

            public String getLinkNum() {
                return linkNum;
            }

            public void setLinkNum(String linkNum) {
                this.linkNum = linkNum;
            }
        }
    }
}
