/*
 * Wraps a history video entry for a sectioned list: the (boolean, String) constructor builds a
 * header row, and the one-argument constructor builds an item row.
 */
package com.cydalio.project_procurement.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MyHistroyVideoListSectionBean extends SectionEntity<MyHistroyVideoListBean.DataBean.ListBeanX.ListBean> {
    public MyHistroyVideoListSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MyHistroyVideoListSectionBean(MyHistroyVideoListBean.DataBean.ListBeanX.ListBean listBean) {
        super(listBean);
    }
}
