/*
 * Models a response with an int code, a message and a single data object of twenty-two string
 * fields, with no list. Every accessor only stores or returns its field, so nothing is parsed,
 * checked or defaulted. Object fields stay null and code stays 0 until set, and the static nested
 * class can be created on its own.
 */
package com.cydalio.project_procurement.bean;

public class ProductInfoBean {

    /**
     * An int, so an unset code reads as 0 and can't be told apart from a code of 0 that was set.
     */
    private int code;
    /**
     * Null until setData, so callers need a null check before reading any product field through
     * getData().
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
     * Every field, including createDate, distance, pdPrice and specialOfferFlag, is a String, so
     * dates, numbers and flags are kept as text and need parsing before arithmetic or comparison.
     */
    public static class DataBean {
        private String areaName;
        private String collectionId;
        /**
         * Stored as given; this class does no date parsing or formatting.
         */
        private String createDate;
        /**
         * Text, not a number, so sorting by it compares characters, e.g. "10" comes before "9".
         */
        private String distance;
        /**
         * id, spId and collectionId are three separate strings; the bean does not link or check
         * them.
         */
        private String id;
        private String linkPhone;
        private String pdIndustry;
        private String pdIntroduce;
        private String pdItdUrls;
        /**
         * The fields starting with pd and those starting with sl are stored side by side in one
         * flat object with nothing keeping them consistent.
         */
        private String pdName;
        private String pdPic;
        private String pdPrice;
        private String pdSketch;
        private String pdStatus;
        private String saleRent;
        private String slIndustry;
        private String slIntroduce;
        private String slLogo;
        private String slName;
        private String slType;
        private String spId;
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

        public String getPdIndustry() {
            return pdIndustry;
        }

        public void setPdIndustry(String pdIndustry) {
            this.pdIndustry = pdIndustry;
        }

        public String getPdIntroduce() {
            return pdIntroduce;
        }

        public void setPdIntroduce(String pdIntroduce) {
            this.pdIntroduce = pdIntroduce;
        }

        public String getPdItdUrls() {
            return pdItdUrls;
        }

        public void setPdItdUrls(String pdItdUrls) {
            // Held as one String; this class does not split it into separate values.
            this.pdItdUrls = pdItdUrls;
        }

        public String getPdName() {
            return pdName;
        }

        public void setPdName(String pdName) {
            this.pdName = pdName;
        }

        public String getPdPic() {
            return pdPic;
        }

        public void setPdPic(String pdPic) {
            this.pdPic = pdPic;
        }

        public String getPdPrice() {
            return pdPrice;
        }

        public void setPdPrice(String pdPrice) {
            // Kept as text, so a value such as "12.50" keeps its exact written form until a caller
            // parses it.
            this.pdPrice = pdPrice;
        }

        public String getPdSketch() {
            return pdSketch;
        }

        public void setPdSketch(String pdSketch) {
            this.pdSketch = pdSketch;
        }

        public String getPdStatus() {
            return pdStatus;
        }

        public void setPdStatus(String pdStatus) {
            this.pdStatus = pdStatus;
        }

        public String getSaleRent() {
            return saleRent;
        }

        public void setSaleRent(String saleRent) {
            this.saleRent = saleRent;
        }

        public String getSlIndustry() {
            return slIndustry;
        }

        public void setSlIndustry(String slIndustry) {
            this.slIndustry = slIndustry;
        }

        public String getSlIntroduce() {
            return slIntroduce;
        }

        public void setSlIntroduce(String slIntroduce) {
            this.slIntroduce = slIntroduce;
        }

        public String getSlLogo() {
            return slLogo;
        }

        public void setSlLogo(String slLogo) {
            this.slLogo = slLogo;
        }

        public String getSlName() {
            return slName;
        }

        public void setSlName(String slName) {
            this.slName = slName;
        }

        public String getSlType() {
            return slType;
        }

        public void setSlType(String slType) {
            this.slType = slType;
        }

        public String getSpId() {
            return spId;
        }

        public void setSpId(String spId) {
            this.spId = spId;
        }

        public String getSpecialOfferFlag() {
            return specialOfferFlag;
        }

        public void setSpecialOfferFlag(String specialOfferFlag) {
            // Any text is accepted; no set of allowed flag values is enforced here.
            this.specialOfferFlag = specialOfferFlag;
        }
    }
}
