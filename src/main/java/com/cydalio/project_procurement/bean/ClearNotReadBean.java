package com.cydalio.project_procurement.bean;

/**
 * Answer of opening a subscription's results, which marks them read.
 */
public class ClearNotReadBean extends BaseBean {
}
