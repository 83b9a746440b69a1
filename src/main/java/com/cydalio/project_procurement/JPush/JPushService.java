/*
 * Empty subclass of JCommonService that adds no behaviour of its own.
 */
package com.cydalio.project_procurement.JPush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
