/*
 * One page of a team's ratings. PageData supplies total and list, and each ListBean is one rating:
 * the rater's nickname and picture, the level, the text and the creation date.
 */
package com.cydalio.project_procurement.bean;

import java.io.Serializable;

/** Team ratings page: {code, msg, data {total, list}}. */
public class ExpertContentTab3Bean extends AnswerBean<ExpertContentTab3Bean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        /**
         * Serializable without a declared serialVersionUID, so the computed value changes whenever
         * the fields change.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String nickName;
            private String headUrl;
            private String level;
            private String content;
            private String createDate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            /**
             * The level is a string, so a caller must convert it before using it as a number.
             */
            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * The creation date stays as the server's string, with no parsing here.
             */
            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
