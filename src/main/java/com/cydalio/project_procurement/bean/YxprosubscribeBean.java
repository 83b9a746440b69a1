/*
 * Holds a subscription to send for saving or updating. Its keywords, area ids and types are real
 * List values, unlike the comma-separated strings in YxprosubscribeInfoBean.SubscribeFields.
 */
package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * A subscription as saved or updated: unit name, keywords, area ids, content types, push flag (0 push, 1 none).
 */
public class YxprosubscribeBean {
    private String id;
    private String procurement;
    /**
     * The setters store the caller's list itself, not a copy, so later changes to that list show
     * up here too.
     */
    private List<String> subKeywords;
    private List<String> areaIds;
    private List<String> types;
    /**
     * isPush is a string flag, so compare it with equals against "0" or "1".
     */
    private String isPush;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProcurement() {
        return procurement;
    }

    public void setProcurement(String procurement) {
        this.procurement = procurement;
    }

    public List<String> getSubKeywords() {
        return subKeywords;
    }

    public void setSubKeywords(List<String> subKeywords) {
        this.subKeywords = subKeywords;
    }

    public List<String> getAreaIds() {
        return areaIds;
    }

    public void setAreaIds(List<String> areaIds) {
        this.areaIds = areaIds;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public String getIsPush() {
        return isPush;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }
}
