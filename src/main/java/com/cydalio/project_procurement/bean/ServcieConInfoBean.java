/*
 * Models a response with an int code, a message and a single data object of twenty-three string
 * fields, with no list. Every accessor only stores or returns its field, so nothing is parsed,
 * checked or defaulted. Object fields stay null and code stays 0 until set, and the static nested
 * class can be created on its own.
 */
package com.cydalio.project_procurement.bean;

public class ServcieConInfoBean {

    /**
     * An int, so an unset code reads as 0 and can't be told apart from a code of 0 that was set.
     */
    private int code;
    /**
     * Null until setData, so callers need a null check before reading any field through getData().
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

    /**
     * Every field is a String, including createDate, distance, fsPrice and specialOfferFlag, so
     * dates, numbers and flags are kept as text and need parsing before arithmetic or comparison.
     */
    public static class DataBean {
        private String areaName;
        private String collectionId;
        private String createDate;
        /**
         * Text, not a number, so sorting by it compares characters, e.g. "10" comes before "9".
         */
        private String distance;
        /**
         * flId, id and collectionId are three separate strings; the bean does not link or check
         * them.
         */
        private String flId;
        private String flIntroduce;
        private String flLogo;
        private String flName;
        /**
         * Each fl and fs type is stored next to a separate type-name string; nothing here keeps a
         * type and its name in step, so setting one leaves the other unchanged.
         */
        private String flServiceType;
        private String flServiceTypeName;
        private String flType;
        private String fsIntroduce;
        /**
         * Held as one String; this class does not split it into separate values.
         */
        private String fsItdUrls;
        private String fsName;
        private String fsPic;
        /**
         * Kept as text, so a value such as "12.50" keeps its exact written form until a caller
         * parses it.
         */
        private String fsPrice;
        private String fsServiceType;
        private String fsServiceTypeName;
        private String fsSketch;
        /**
         * Any text is accepted; no set of allowed status values is enforced here.
         */
        private String fsStatus;
        private String id;
        private String linkPhone;
        /**
         * Any text is accepted; no set of allowed flag values is enforced here.
         */
        private String specialOfferFlag;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getFlId() {
            return flId;
        }

        public void setFlId(String flId) {
            this.flId = flId;
        }

        public String getFlIntroduce() {
            return flIntroduce;
        }

        public void setFlIntroduce(String flIntroduce) {
            this.flIntroduce = flIntroduce;
        }

        public String getFlLogo() {
            return flLogo;
        }

        public void setFlLogo(String flLogo) {
            this.flLogo = flLogo;
        }

        public String getFlName() {
            return flName;
        }

        public void setFlName(String flName) {
            this.flName = flName;
        }

        public String getFlServiceType() {
            return flServiceType;
        }

        public void setFlServiceType(String flServiceType) {
            this.flServiceType = flServiceType;
        }

        public String getFlServiceTypeName() {
            return flServiceTypeName;
        }

        public void setFlServiceTypeName(String flServiceTypeName) {
            this.flServiceTypeName = flServiceTypeName;
        }

        public String getFlType() {
            return flType;
        }

        public void setFlType(String flType) {
            this.flType = flType;
        }

        public String getFsIntroduce() {
            return fsIntroduce;
        }

        public void setFsIntroduce(String fsIntroduce) {
            this.fsIntroduce = fsIntroduce;
        }

        public String getFsItdUrls() {
            return fsItdUrls;
        }

        public void setFsItdUrls(String fsItdUrls) {
            this.fsItdUrls = fsItdUrls;
        }

        public String getFsName() {
            return fsName;
        }

        public void setFsName(String fsName) {
            this.fsName = fsName;
        }

        public String getFsPic() {
            return fsPic;
        }

        public void setFsPic(String fsPic) {
            this.fsPic = fsPic;
        }

        public String getFsPrice() {
            return fsPrice;
        }

        public void setFsPrice(String fsPrice) {
            this.fsPrice = fsPrice;
        }

        public String getFsServiceType() {
            return fsServiceType;
        }

        public void setFsServiceType(String fsServiceType) {
            this.fsServiceType = fsServiceType;
        }

        public String getFsServiceTypeName() {
            return fsServiceTypeName;
        }

        public void setFsServiceTypeName(String fsServiceTypeName) {
            this.fsServiceTypeName = fsServiceTypeName;
        }

        public String getFsSketch() {
            return fsSketch;
        }

        public void setFsSketch(String fsSketch) {
            this.fsSketch = fsSketch;
        }

        public String getFsStatus() {
            return fsStatus;
        }

        public void setFsStatus(String fsStatus) {
            this.fsStatus = fsStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getSpecialOfferFlag() {
            return specialOfferFlag;
        }

        public void setSpecialOfferFlag(String specialOfferFlag) {
            this.specialOfferFlag = specialOfferFlag;
        }
    }
}
