/*
 * Holds one training video in full: its own fields, lecturer details, a collection id and three
 * publisher objects (a supplier, a facilitator and an expert team). DataBean, SupplierBean and
 * FacilitatorBean implement Serializable, and every field has a getter and a setter. The video can
 * therefore be written out with Java serialization, rebuilt, and edited field by field. The class
 * does not check that the publisher object matching identityType is non-null, or that the other
 * two are null.
 */
package com.cydalio.project_procurement.bean;

import java.io.Serializable;

/** One training video with its publisher (identityType 1 supplier, 2 facilitator, 3 expert team). */
public class TrainingVideoContentBean extends AnswerBean<TrainingVideoContentBean.DataBean> {
    /**
     * Java serialization writes every reachable non-transient field and throws
     * NotSerializableException for any object whose class is not serializable, so any field added
     * here must have a serializable type.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String title;
        private String cover;
        private String videoType;
        private String industry;
        /**
         * Compare identityType as a string with equals. For example, "2".equals(getIdentityType())
         * means getFacilitator is the publisher object to read.
         */
        private String identityType;
        private String videoIntroduce;
        /**
         * videoUrl is stored as received; nothing here checks that it is non-empty.
         */
        private String videoUrl;
        /**
         * setCollectionId lets code update this value in place on the same DataBean, without
         * building a new one.
         */
        private String collectionId;
        /**
         * isRecommend is a string flag, so compare it with equals; it is not a boolean here.
         */
        private String isRecommend;
        /**
         * linkNum is a string, so parse it before counting: Integer.parseInt("41") + 1 gives 42,
         * whereas "41" + 1 concatenates to "411".
         */
        private String linkNum;
        private String createDate;
        /**
         * The lecturer fields belong to the video itself, apart from the supplier, facilitator and
         * expert team objects, so changing one does not touch the others.
         */
        private String lecturerName;
        private String lecturerPicUrl;
        private String lecturerIntroduction;
        /**
         * The three publisher fields are independent: nothing links them to identityType or to
         * each other. Branch on identityType rather than on whichever one is non-null.
         */
        private SupplierBean supplier;
        private FacilitatorBean facilitator;
        private ExpertTeamBean expertTeam;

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

        public String getIdentityType() {
            return identityType;
        }

        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        public String getVideoIntroduce() {
            return videoIntroduce;
        }

        public void setVideoIntroduce(String videoIntroduce) {
            this.videoIntroduce = videoIntroduce;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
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

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getLecturerName() {
            return lecturerName;
        }

        public void setLecturerName(String lecturerName) {
            this.lecturerName = lecturerName;
        }

        public String getLecturerPicUrl() {
            return lecturerPicUrl;
        }

        public void setLecturerPicUrl(String lecturerPicUrl) {
            this.lecturerPicUrl = lecturerPicUrl;
        }

        public String getLecturerIntroduction() {
            return lecturerIntroduction;
        }

        public void setLecturerIntroduction(String lecturerIntroduction) {
            this.lecturerIntroduction = lecturerIntroduction;
        }

        public SupplierBean getSupplier() {
            return supplier;
        }

        public void setSupplier(SupplierBean supplier) {
            this.supplier = supplier;
        }

        public FacilitatorBean getFacilitator() {
            return facilitator;
        }

        public void setFacilitator(FacilitatorBean facilitator) {
            this.facilitator = facilitator;
        }

        public ExpertTeamBean getExpertTeam() {
            return expertTeam;
        }

        public void setExpertTeam(ExpertTeamBean expertTeam) {
            this.expertTeam = expertTeam;
        }

        /**
         * Supplier publisher summary: sl-prefixed profile fields plus distance and area name, all
         * editable strings.
         */
        public static class SupplierBean implements Serializable {
            private String id;
            private String slLogo;
            private String slName;
            private String slIntroduce;
            private String slType;
            private String slIndustry;
            /**
             * distance is a string as received; its unit is not fixed here, so format or compare
             * it only after parsing.
             */
            private String distance;
            private String areaName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getSlIntroduce() {
                return slIntroduce;
            }

            public void setSlIntroduce(String slIntroduce) {
                this.slIntroduce = slIntroduce;
            }

            public String getSlType() {
                return slType;
            }

            public void setSlType(String slType) {
                this.slType = slType;
            }

            public String getSlIndustry() {
                return slIndustry;
            }

            public void setSlIndustry(String slIndustry) {
                this.slIndustry = slIndustry;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }
        }

        /**
         * Facilitator publisher summary and the fl-prefixed counterpart of SupplierBean. It has
         * flServiceTypeName where SupplierBean has slIndustry, and otherwise the same id, logo,
         * name, introduction, type, distance and area fields.
         */
        public static class FacilitatorBean implements Serializable {
            private String id;
            private String flLogo;
            private String flName;
            private String flIntroduce;
            private String flType;
            private String flServiceTypeName;
            private String distance;
            private String areaName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getFlIntroduce() {
                return flIntroduce;
            }

            public void setFlIntroduce(String flIntroduce) {
                this.flIntroduce = flIntroduce;
            }

            public String getFlType() {
                return flType;
            }

            public void setFlType(String flType) {
                this.flType = flType;
            }

            public String getFlServiceTypeName() {
                return flServiceTypeName;
            }

            public void setFlServiceTypeName(String flServiceTypeName) {
                this.flServiceTypeName = flServiceTypeName;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }
        }

        /** The video's expert team: the fields of ExpertListBean's row. */
        public static class ExpertTeamBean extends ExpertListBean.DataBean.ListBean {
        }
    }
}
