package com.cydalio.project_procurement.bean;

/**
 * Body of //api/jobWanted (POST add, PUT update).
 */
public class QiuzhiSaveBean extends MyQiuzhiContentTab1Bean.QiuzhiFields {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
