package com.cydalio.project_procurement.bean;

/**
 * A content type offered in a type picker: its id, name and whether it is picked.
 */
public class ListSelectedTypeBean {
    private String id;
    private String name;
    private boolean selected;

    public ListSelectedTypeBean(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
