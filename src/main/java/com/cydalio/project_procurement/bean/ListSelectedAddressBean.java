package com.cydalio.project_procurement.bean;

/**
 * One area chosen in an area picker: its id and name.
 */
public class ListSelectedAddressBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
