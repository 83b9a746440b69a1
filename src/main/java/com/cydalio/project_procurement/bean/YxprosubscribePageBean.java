/*
 * Holds one page of the user's subscriptions. Each ListBean reuses SubscribeFields from
 * YxprosubscribeInfoBean and adds a top flag, an unread count and a creation date.
 * YxprosubscribeListTabBean extends this class and shares the same page shape.
 */
package com.cydalio.project_procurement.bean;

/**
 * Answer of the subscription list: a page of the user's subscriptions (keywords, area ids and names comma-separated).
 */
public class YxprosubscribePageBean extends AnswerBean<YxprosubscribePageBean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        public static class ListBean extends YxprosubscribeInfoBean.SubscribeFields {
            private String isTop;
            /**
             * notReadNum is an int, unlike the string counts elsewhere, so it is 0 when never set
             * and needs no parsing.
             */
            private int notReadNum;
            private String createDate;

            public String getIsTop() {
                return isTop;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }

            public int getNotReadNum() {
                return notReadNum;
            }

            public void setNotReadNum(int notReadNum) {
                this.notReadNum = notReadNum;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
