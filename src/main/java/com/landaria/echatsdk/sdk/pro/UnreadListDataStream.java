/*
 * Stores every unread-list message, then walks its "list" array. Each entry with a numeric
 * companyId whose chat exists for the current visitor has its unreadCount written into that chat,
 * along with a refreshed time, before the chat is saved.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.datalib.entity.Chat;
import java.util.List;
import java.util.Map;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * 处理 CometD 消息：未读消息列表。消息存下（见 DefaultDataStream），list 中各企业的未读数（companyId、unreadCount）写进会话。
 */
public class UnreadListDataStream extends DefaultDataStream {
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }

    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        Map<String, Object> data = message.getDataAsMap();
        // store runs before the list is checked, so it is called even when data is null or carries
        // no list; only the unread update below depends on the list.
        store(data);
        Object list = data == null ? null : data.get("list");
        if (!(list instanceof List)) {
            return;
        }
        EChatCore core = EChatCore.getInstance();
        for (Object item : (List<?>) list) {
            // Malformed entries are skipped rather than ending the loop; for example,
            // {"companyId":"12"} is skipped because its id is a string.
            if (!(item instanceof Map) || !(((Map<?, ?>) item).get("companyId") instanceof Number)) {
                continue;
            }
            Map<?, ?> unread = (Map<?, ?>) item;
            Chat chat = core.getChatDao().findChat(core.getVisitorId(), ((Number) unread.get("companyId")).longValue());
            // A missing chat or a non-numeric unreadCount leaves that chat untouched; intValue
            // truncates, so 3.0 becomes 3.
            if (chat != null && unread.get("unreadCount") instanceof Number) {
                chat.setUnreadCount(((Number) unread.get("unreadCount")).intValue());
                chat.updateTm();
                core.getChatDao().updateChat(chat);
            }
        }
    }
}
