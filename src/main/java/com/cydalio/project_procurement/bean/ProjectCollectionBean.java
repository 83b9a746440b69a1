package com.cydalio.project_procurement.bean;

/**
 * Answer whose data is a plain string (a new id, e.g. of a favourite; empty when one was removed).
 */
public class ProjectCollectionBean extends BaseBean {
}
