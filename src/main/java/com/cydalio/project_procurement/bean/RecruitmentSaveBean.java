/*
 * Builds the body for saving or updating a recruitment post: the shared RecruitmentFields, plus
 * the chosen areas as a list of ids and the post's id.
 */
package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * Body of //api/recruitment/save and update.
 */
public class RecruitmentSaveBean extends RecruitmentInfoBean.RecruitmentFields {
    private List<String> areaIds;
    private String id;

    public List<String> getAreaIds() {
        return areaIds;
    }

    public void setAreaIds(List<String> areaIds) {
        this.areaIds = areaIds;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
