/*
 * Subclasses JPush's JCommonService without adding or overriding any behaviour.
 */
package com.telvatia.pelsavel.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
