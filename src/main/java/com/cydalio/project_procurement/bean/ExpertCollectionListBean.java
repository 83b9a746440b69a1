/*
 * Models a response with an int code, a message and a data object that pairs an int total with a
 * list of entries. Each entry holds seventeen string fields behind plain accessors. Nothing is
 * validated or derived here: object fields stay null and ints stay zero until set. The nested
 * classes are static, so entries can be created without an outer instance.
 */
package com.cydalio.project_procurement.bean;

import java.util.List;

public class ExpertCollectionListBean {

    /**
     * An int, so an unset code reads as 0 and can't be told apart from a code of 0 that was set.
     */
    private int code;
    /**
     * Null until setData, so a chain such as getData().getList() needs a null check first.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * Kept apart from list.size(); nothing here ties them together, e.g. a total of 25 beside
         * a page of 10 entries.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, which may be null, so changes made through it change
         * this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the passed reference without copying it.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field is a String, even consultNum, etPrice and isRecommend, so any comparison is
         * on text and numeric use needs parsing.
         */
        public static class ListBean {
            private String appraiseLevel;
            /**
             * collectionId and id are separate values; the bean does not relate or check them
             * against each other.
             */
            private String collectionId;
            private String consultId;
            private String consultNum;
            private String consultStatus;
            private String etIndustry;
            private String etIntroduction;
            private String etName;
            private String etOrg;
            private String etPicUrl;
            private String etPrice;
            private String etServics;
            private String etType;
            private String id;
            private String isRecommend;
            private String linkPhone;
            private String userId;


            /**
             * Every accessor in this class only reads or writes its field, with no conversion,
             * trimming or defaults.
             */
            public String getAppraiseLevel() {
                return appraiseLevel;
            }

            public void setAppraiseLevel(String appraiseLevel) {
                this.appraiseLevel = appraiseLevel;
            }

            public String getCollectionId() {
                return collectionId;
            }

            public void setCollectionId(String collectionId) {
                this.collectionId = collectionId;
            }

            public String getConsultId() {
                return consultId;
            }

            public void setConsultId(String consultId) {
                this.consultId = consultId;
            }

            public String getConsultNum() {
                return consultNum;
            }

            public void setConsultNum(String consultNum) {
                this.consultNum = consultNum;
            }

            public String getConsultStatus() {
                return consultStatus;
            }

            public void setConsultStatus(String consultStatus) {
                this.consultStatus = consultStatus;
            }

            public String getEtIndustry() {
                return etIndustry;
            }

            public void setEtIndustry(String etIndustry) {
                this.etIndustry = etIndustry;
            }

            public String getEtIntroduction() {
                return etIntroduction;
            }

            public void setEtIntroduction(String etIntroduction) {
                this.etIntroduction = etIntroduction;
            }

            public String getEtName() {
                return etName;
            }

            public void setEtName(String etName) {
                this.etName = etName;
            }

            public String getEtOrg() {
                return etOrg;
            }

            public void setEtOrg(String etOrg) {
                this.etOrg = etOrg;
            }

            public String getEtPicUrl() {
                return etPicUrl;
            }

            public void setEtPicUrl(String etPicUrl) {
                this.etPicUrl = etPicUrl;
            }

            public String getEtPrice() {
                return etPrice;
            }

            public void setEtPrice(String etPrice) {
                this.etPrice = etPrice;
            }

            public String getEtServics() {
                return etServics;
            }

            public void setEtServics(String etServics) {
                this.etServics = etServics;
            }

            public String getEtType() {
                return etType;
            }

            public void setEtType(String etType) {
                this.etType = etType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsRecommend() {
                return isRecommend;
            }

            public void setIsRecommend(String isRecommend) {
                this.isRecommend = isRecommend;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
