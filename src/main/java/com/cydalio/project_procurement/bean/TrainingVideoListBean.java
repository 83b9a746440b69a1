/*
 * Holds one page of training video rows. Each ListBean row has a title, cover, type, industry,
 * publisher name, recommend and charge flags, a link count and a field value. ListBean implements
 * Serializable so a row can be passed on whole. TrainingVideoCollectionListBean's row extends this
 * ListBean, so any field added here appears there too.
 */
package com.cydalio.project_procurement.bean;

import java.io.Serializable;

/** Training videos page: {code, msg, data {total, list}}. */
public class TrainingVideoListBean extends AnswerBean<TrainingVideoListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        /**
         * Most fields have both getters and setters, but isCharge and field have getters only, so
         * those two cannot be changed through this class after the object exists.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String title;
            private String cover;
            private String videoType;
            private String industry;
            private String identityName;
            private String isRecommend;
            /**
             * linkNum is a string, so parse it before adding: Integer.parseInt("7") gives 7, while
             * "7" + 1 gives "71".
             */
            private String linkNum;
            /** Whether the video is charged for: "0" no, "1" yes. */
            private String isCharge;
            private String field;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            /**
             * Test with "1".equals(getIsCharge()) so that a null isCharge reads as not charged
             * instead of throwing NullPointerException.
             */
            public String getIsCharge() {
                return isCharge;
            }

            public String getField() {
                return field;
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
