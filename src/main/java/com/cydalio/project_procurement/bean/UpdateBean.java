/*
 * Holds an int code, a message string and one nested DataBean of spe-prefixed values, each private
 * field reached through a plain getter and setter. Setters store what they are given without
 * checks, and every String or DataBean setter accepts null. getData returns the same DataBean
 * object that was set, so later changes to it show through the outer bean.
 */
package com.cydalio.project_procurement.bean;

public class UpdateBean {
    /**
     * Reads 0 until setCode is called, so a zero code and a code that was never set look the same.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so new UpdateBean.DataBean() needs no outer instance; it shares its simple
     * name with ZhaobiaoContentBean.DataBean, so code that uses both must qualify one of them.
     */
    public static class DataBean {
        private String speId;
        /**
         * The int type fields default to 0 and are set apart from their name strings; nothing
         * keeps spePlatformType in step with spePlatformName, or speEditionType with
         * speEditionName.
         */
        private int spePlatformType;
        private String spePlatformName;
        private int speEditionType;
        private String speEditionName;
        private String speEditionNum;
        private String speDownloadLink;
        private String speEditionContext;
        /**
         * Held as text rather than a boolean, so any string set here is returned unchanged.
         */
        private String speIsStress;

        public String getSpeIsStress() {
            return speIsStress;
        }

        public void setSpeIsStress(String speIsStress) {
            this.speIsStress = speIsStress;
        }

        public String getSpeId() {
            return speId;
        }

        public void setSpeId(String speId) {
            this.speId = speId;
        }

        public int getSpePlatformType() {
            return spePlatformType;
        }

        public void setSpePlatformType(int spePlatformType) {
            this.spePlatformType = spePlatformType;
        }

        public String getSpePlatformName() {
            return spePlatformName;
        }

        public void setSpePlatformName(String spePlatformName) {
            this.spePlatformName = spePlatformName;
        }

        public int getSpeEditionType() {
            return speEditionType;
        }

        public void setSpeEditionType(int speEditionType) {
            this.speEditionType = speEditionType;
        }

        public String getSpeEditionName() {
            return speEditionName;
        }

        public void setSpeEditionName(String speEditionName) {
            this.speEditionName = speEditionName;
        }

        public String getSpeEditionNum() {
            return speEditionNum;
        }

        public void setSpeEditionNum(String speEditionNum) {
            this.speEditionNum = speEditionNum;
        }

        public String getSpeDownloadLink() {
            return speDownloadLink;
        }

        public void setSpeDownloadLink(String speDownloadLink) {
            this.speDownloadLink = speDownloadLink;
        }

        public String getSpeEditionContext() {
            return speEditionContext;
        }

        public void setSpeEditionContext(String speEditionContext) {
            this.speEditionContext = speEditionContext;
        }
    }
}
