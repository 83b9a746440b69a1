package com.cydalio.project_procurement.bean;

/**
 * The answer of calls whose data is a plain string; the same shape as the library's BaseBean.
 */
public class BaseStringBean extends com.cydalio.myutilslibrary.base.BaseBean {
}
