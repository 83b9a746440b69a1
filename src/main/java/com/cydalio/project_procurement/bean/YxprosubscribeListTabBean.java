package com.cydalio.project_procurement.bean;

/**
 * Answer of the subscription list of one content type: a page of the user's subscriptions, the same shape as
 * YxprosubscribePageBean (its DataBean and ListBean).
 */
public class YxprosubscribeListTabBean extends YxprosubscribePageBean {
}
