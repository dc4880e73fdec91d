/*
 * Builds the page call on an IO thread from the status last set here and the stored chat row, then
 * passes the JSON to the consumer only when it differs from the text sent before. Both status and
 * lastStatus are static, so the last set value and the duplicate check are shared by every sender
 * instance.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.Utils.Consumer;
import com.landaria.echatsdk.datalib.entity.Chat;

import java.util.HashMap;
import java.util.Map;

/**
 * 把聊天状态（forwardChatStatus）送给页面：页面记下的状态（setChatStatus）与本地会话的在线/排队状态、客服、未读数。
 * 与上次送出的相同时不再送；聊天路由重置时 lastStatus 清为 0，下次一定送。
 */
public class ChatStatusSender {
    public static Object lastStatus;
    /**
     * Volatile because it is set from one thread and read inside the IO task on another.
     */
    private static volatile int status;

    public static void setStatus(int i) {
        status = i;
    }

    public void send(final String visitorId, final long companyId, final Consumer<String> consumer) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                Map<String, Object> value = new HashMap<>();
                value.put("visitorId", visitorId);
                value.put("companyId", companyId);
                value.put("status", status);
                Chat chat = EChatCore.getInstance().getChatDao().findChat(visitorId, companyId);
                // With no stored chat the chatStatus, staffId and unreadCount keys are left out,
                // so the page gets only visitorId, companyId and status.
                if (chat != null) {
                    value.put("chatStatus", chat.getChatStatus());
                    value.put("staffId", chat.getStaffId());
                    value.put("unreadCount", chat.getUnreadCount());
                }
                Map<String, Object> msg = new HashMap<>();
                msg.put(EChatConstants.SDK_FUNNAME, EChatConstants.SDK_FUN_FORWARD_CHAT_STATUS);
                msg.put(EChatConstants.SDK_FUNVALUE, value);
                return GsonUtils.toJson(msg);
            }

            @Override
            public void onSuccess(String data) {
                // The whole JSON text is compared, so a change in any field, for example
                // unreadCount going from 2 to 3, gives a new string and is sent. A null lastStatus
                // never equals, so the first call always sends.
                if (!data.equals(lastStatus)) {
                    lastStatus = data;
                    consumer.accept(data);
                }
            }
        });
    }
}
