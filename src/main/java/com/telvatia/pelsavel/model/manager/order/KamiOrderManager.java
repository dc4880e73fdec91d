/*
 * Tells whether a goods code is the one code treated as a Weixin charge item. Config.URL_TYPE
 * selects a different fixed code for each of the test, pre-release and production builds.
 */
package com.telvatia.pelsavel.model.manager.order;

import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.util.StringUtil;

public class KamiOrderManager {
    public static boolean isWeixinCharge(String spuCode) {
        // An empty code gives false, and so does any URL type other than the three listed.
        if(StringUtil.isEmpty(spuCode))
            return false;
        if(Config.URL_TYPE== Config.URLTYPE.TEST) {
            return StringUtil.equals(spuCode,"IC1511496560708");
        } else if(Config.URL_TYPE== Config.URLTYPE.PRE) {
            return StringUtil.equals(spuCode,"IC1512114738870");
        } else if(Config.URL_TYPE== Config.URLTYPE.PRODUCT) {
            return StringUtil.equals(spuCode,"IC1511510591978");
        }
        return false;
    }
}
