/*
 * Subclasses JPush's JCommonService and overrides nothing, so it inherits all behaviour.
 */
package com.telvorix.receiver;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
