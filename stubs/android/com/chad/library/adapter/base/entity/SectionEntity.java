// Stand-in for BaseRecyclerViewAdapterHelper 2.x's entity.SectionEntity: only the members this app calls.
package com.chad.library.adapter.base.entity;

/** A row of a sectioned list: either a header (isHeader, header) or a content row (t). */
public class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
