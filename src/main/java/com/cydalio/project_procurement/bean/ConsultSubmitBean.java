/*
 * Holds three strings, etcContent, etcPicUrl and etId, behind plain getters and setters with no
 * checks; each stays null until set.
 */
package com.cydalio.project_procurement.bean;

public class ConsultSubmitBean {
    private String etcContent;
    private String etcPicUrl;
    private String etId;

    public String getEtcContent() {
        return etcContent;
    }

    public void setEtcContent(String etcContent) {
        this.etcContent = etcContent;
    }

    public String getEtcPicUrl() {
        return etcPicUrl;
    }

    public void setEtcPicUrl(String etcPicUrl) {
        this.etcPicUrl = etcPicUrl;
    }

    public String getEtId() {
        return etId;
    }

    public void setEtId(String etId) {
        this.etId = etId;
    }
}
