package com.cydalio.project_procurement.bean;

/**
 * One picked service type of a service provider form. AddServiceProviderActivity only declares
 * lists of it; the picked codes and names travel in its string lists.
 */
public class ServiceItemBean {
}
