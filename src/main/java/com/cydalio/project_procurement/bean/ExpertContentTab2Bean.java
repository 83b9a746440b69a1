/*
 * One page of a team's members. PageData supplies total and list, and each ListBean holds one
 * member's name, organisation, title, position, introduction and picture address. etId ties the
 * member to a team. Rows are Serializable and have setters, so a row can travel as an extra or be
 * filled in by code as well as by parsing.
 */
package com.cydalio.project_procurement.bean;

import java.io.Serializable;

/** Team members page: {code, msg, data {total, list}}. */
public class ExpertContentTab2Bean extends AnswerBean<ExpertContentTab2Bean.DataBean> {
    public static class DataBean extends AnswerBean.PageData<DataBean.ListBean> {
        /**
         * With no serialVersionUID declared, Java computes one from the class's shape. Adding or
         * removing a field changes that value, so a row serialized before the change will not read
         * back.
         */
        public static class ListBean implements Serializable {
            private String id;
            /**
             * The team's id, kept separately from the member's own id.
             */
            private String etId;
            private String etmName;
            private String etmOrg;
            private String etmTitle;
            private String etmPosition;
            private String etmIntroduction;
            private String etmPicUrl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getEtId() {
                return etId;
            }

            public void setEtId(String etId) {
                this.etId = etId;
            }

            public String getEtmName() {
                return etmName;
            }

            public void setEtmName(String etmName) {
                this.etmName = etmName;
            }

            public String getEtmOrg() {
                return etmOrg;
            }

            public void setEtmOrg(String etmOrg) {
                this.etmOrg = etmOrg;
            }

            public String getEtmTitle() {
                return etmTitle;
            }

            public void setEtmTitle(String etmTitle) {
                this.etmTitle = etmTitle;
            }

            public String getEtmPosition() {
                return etmPosition;
            }

            public void setEtmPosition(String etmPosition) {
                this.etmPosition = etmPosition;
            }

            public String getEtmIntroduction() {
                return etmIntroduction;
            }

            public void setEtmIntroduction(String etmIntroduction) {
                this.etmIntroduction = etmIntroduction;
            }

            public String getEtmPicUrl() {
                return etmPicUrl;
            }

            public void setEtmPicUrl(String etmPicUrl) {
                this.etmPicUrl = etmPicUrl;
            }
        }
    }
}
