/*
 * Base for messages that carry tm bit flags and turn themselves into JSON through GsonUtils.
 * Static tests read single flags from an int tm value. parseObject turns JSON text back into a
 * chosen subclass.
 */
package com.landaria.echatsdk.connect.model;

import android.text.TextUtils;

import com.landaria.echatsdk.core.utils.GsonUtils;

public abstract class BaseMessage implements Model {

    /**
     * Each constant is one distinct bit, so several can be combined in one tm. For example, tm = 6
     * sets CONFIG_MSG_TYPE and CHAT_MSG_TYPE, making isConfig and isGeneral true and every other
     * test false.
     */
    public static final int REMOTE_OVER_MSG_TYPE = 0x00000001;
    //tm = 2
    public static final int CONFIG_MSG_TYPE = 0x00000002;
    //tm = 4
    public static final int CHAT_MSG_TYPE = 0x00000004;
    //tm = 8
    public static final int SHOW_MSG_TYPE = 0x00000008;
    //tm = 16
    public static final int LOCAL_PUSH_TYPE = 0x00000010;
    //tm = 32
    public static final int MUST_SHOW_TYPE = 0x00000020;
    //tm = 64
    public static final int DEDUPLICATE_TYPE = 0x00000040;

    /**
     * Returns null for null or empty text without calling GsonUtils; otherwise the GsonUtils
     * result is returned as is.
     */
    public static  <T extends BaseMessage> T parseObject(String text,Class<T> tClass){
        if (TextUtils.isEmpty(text)){
            return null;
        }

        return GsonUtils.fromJson(text,tClass);
    }

    /**
     * Boxed and may be null, while the flag tests take an int, so callers must check for null
     * before unboxing.
     */
    public Long tm;

    public Long getTm() {
        return tm;
    }

    public void setTm(Long tm) {
        this.tm = tm;
    }

    @Override
    public String toJSONString() {
        return GsonUtils.toJson(this);
    }

    /**
     * All flags sit below the sign bit, so the greater-than-zero test is true exactly when that
     * bit is set.
     */
    public static boolean isRemotePushed(int tm){
        return (tm & REMOTE_OVER_MSG_TYPE) > 0;
    }

    public static boolean isConfig(int tm){
        return (tm & CONFIG_MSG_TYPE) > 0;
    }

    public static boolean isGeneral(int tm){
        return (tm & CHAT_MSG_TYPE) > 0;
    }

    public static boolean isRealTimeForward(int tm){
        return (tm & SHOW_MSG_TYPE) > 0;
    }

    public static boolean isPushNotification(int tm){
        return (tm & LOCAL_PUSH_TYPE) > 0;
    }

    public static boolean isForceForward(int tm){
        return (tm & MUST_SHOW_TYPE) > 0;
    }

    public static boolean isMessageDeduplicate(int tm){
        return (tm & DEDUPLICATE_TYPE) > 0;
    }

}
