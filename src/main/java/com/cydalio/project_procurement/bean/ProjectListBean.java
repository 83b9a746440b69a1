package com.cydalio.project_procurement.bean;

/**
 * One page {total, list} of procurement intents (/api/yxprocurement/page) as the home tab and the older
 * intents list read it: the same answer as ProjectListCollectionBean, whose DataBean and ListBean it shares.
 */
public class ProjectListBean extends ProjectListCollectionBean {
}
