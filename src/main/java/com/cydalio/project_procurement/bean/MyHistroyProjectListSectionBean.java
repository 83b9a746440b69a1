/*
 * Wraps a history project entry for a sectioned list: the (boolean, String) constructor builds a
 * header row, and the one-argument constructor builds an item row.
 */
package com.cydalio.project_procurement.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MyHistroyProjectListSectionBean extends SectionEntity<MyHistroyProjectListBean.DataBean.ListBeanX.ListBean> {
    public MyHistroyProjectListSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MyHistroyProjectListSectionBean(MyHistroyProjectListBean.DataBean.ListBeanX.ListBean listBean) {
        super(listBean);
    }
}
