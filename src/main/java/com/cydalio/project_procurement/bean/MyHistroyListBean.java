package com.cydalio.project_procurement.bean;

/**
 * Answer of the footprints grouped by date as the first history screen reads it: the same answer as
 * MyHistroyProjectListBean (its DataBean, ListBeanX and ListBean).
 */
public class MyHistroyListBean extends MyHistroyProjectListBean {
}
