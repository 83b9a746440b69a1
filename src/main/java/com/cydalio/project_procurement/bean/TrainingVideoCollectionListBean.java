package com.cydalio.project_procurement.bean;

/**
 * Answer of the collected training videos: a page of videos (viId) with the collection id.
 */
public class TrainingVideoCollectionListBean extends AnswerBean<TrainingVideoCollectionListBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        /** A video's fields as TrainingVideoListBean has them; id is the collection's, viId the video's. */
        public static class ListBean extends TrainingVideoListBean.DataBean.ListBean {
            private String viId;

            public String getViId() {
                return viId;
            }

            public void setViId(String viId) {
                this.viId = viId;
            }
        }
    }
}
