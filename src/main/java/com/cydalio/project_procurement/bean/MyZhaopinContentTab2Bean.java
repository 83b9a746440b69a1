package com.cydalio.project_procurement.bean;

/**
 * Answer of //api/recruitmentcommunicationrecord/page: who called about a recruitment post; the same
 * shape as MyPurchaseContentTab2Bean (its DataBean and ListBean).
 */
public class MyZhaopinContentTab2Bean extends MyPurchaseContentTab2Bean {
}
