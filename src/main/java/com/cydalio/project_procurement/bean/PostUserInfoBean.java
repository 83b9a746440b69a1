/*
 * Gathers the profile values to send: callers set only the fields they change, and the whole
 * object goes out as the body. Only the area pair has getters, so the area id and name can be read
 * back before sending.
 */
package com.cydalio.project_procurement.bean;

/**
 * Body of the profile update (//api/sys/user/userInfo), sent whole with Gson: fields left null are
 * not changed.
 */
public class PostUserInfoBean {
    private String nickName;
    private String email;
    private String industry;
    private String company;
    private String phone;
    private String areaName;
    /**
     * areaId and areaName describe the same area. Set both together so the body never carries an
     * id with a different area's name.
     */
    private String areaId;
    private String headUrl;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
