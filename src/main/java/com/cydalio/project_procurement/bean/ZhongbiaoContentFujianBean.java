/*
 * Holds an fj_name and fj_url string pair with plain accessors; both start null and setters store
 * values unchecked.
 */
package com.cydalio.project_procurement.bean;

public class ZhongbiaoContentFujianBean {
    private String fj_name;
    private String fj_url;

    public String getFj_name() {
        return fj_name;
    }

    public void setFj_name(String fj_name) {
        this.fj_name = fj_name;
    }

    public String getFj_url() {
        return fj_url;
    }

    public void setFj_url(String fj_url) {
        this.fj_url = fj_url;
    }
}
