package com.cydalio.project_procurement.bean;

/**
 * A row of the first history screen's date-sectioned list: a MyHistroyProjectListSectionBean (a date
 * header, or one footprint).
 */
public class MyHistroySectionBean extends MyHistroyProjectListSectionBean {
    public MyHistroySectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MyHistroySectionBean(MyHistroyListBean.DataBean.ListBeanX.ListBean listBean) {
        super(listBean);
    }
}
