/*
 * Builds the body for saving or updating a purchase request: the shared form fields from
 * PurchaseFields, plus the chosen areas as a list of ids and the request's id.
 */
package com.cydalio.project_procurement.bean;

import java.util.List;

/**
 * Body of //api/purchase/save and update.
 */
public class PurchaseSaveBean extends PurchaseInfoBean.PurchaseFields {
    private List<String> cgAreaIds;
    private String id;

    public List<String> getCgAreaIds() {
        return cgAreaIds;
    }

    public void setCgAreaIds(List<String> cgAreaIds) {
        this.cgAreaIds = cgAreaIds;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
