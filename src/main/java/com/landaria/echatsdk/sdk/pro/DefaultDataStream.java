/*
 * Turns incoming CometD data maps into local rows. Messages carrying a numeric mid go to the chat
 * message repository and bump the matching conversation; other messages go to the common
 * repository as config messages. Subclasses reuse the static helpers store, storeAndUpdateChat and
 * updateUploaded. Each helper resolves the company through companyIdOf and drops the message when
 * no company is known. All shared state is reached through EChatCore and ConnectManager.
 */
package com.landaria.echatsdk.sdk.pro;

import android.text.TextUtils;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.connect.IDataStream;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.datalib.entity.ConfigMessage;
import com.landaria.echatsdk.ui.chat.ChatActivity;
import java.util.Map;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * 处理 CometD 消息：没有专门处理类的 mt（客服、系统的聊天消息，带 mid）。消息存进 messages 表（未转发，同一 mid 只存一次），聊天页就绪后由
 * ChatPresenter 转给页面；该公司的聊天窗口不在前台时，会话的未读数加一。
 * 各 mt 的专门处理类继承它：带 mid 的照此存下，不带 mid 的配置、动作消息存进 configs 表（未转发），由 ChatPresenter 以
 * forwardConfigMessage 转给页面。
 */
public class DefaultDataStream implements IDataStream {
    /**
     * No-op: this stream only receives.
     */
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }

    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        Map<String, Object> data = message.getDataAsMap();
        // Unlike store, which saves such messages as config messages, this path drops any message
        // without mt or whose mid is missing or not a number.
        if (data == null || data.get("mt") == null || !(data.get("mid") instanceof Number)) {
            return;
        }
        saveChatMessage(data);
    }

    /** 消息的企业：消息里有 companyId 时用它，否则用连接的企业；都没有时为 null。 */
    static Long companyIdOf(Map<String, Object> data) {
        if (data.get("companyId") != null) {
            try {
                // Parsing goes through a double string, so 12345, 12345.0 (the usual JSON number)
                // and "12345" all become 12345L. An unparseable value falls through to the
                // connection's company.
                return Double.valueOf(String.valueOf(data.get("companyId"))).longValue();
            } catch (NumberFormatException ignored) {
            }
        }
        // May be null when the connection has no company; every caller treats null as "skip".
        return ConnectManager.getInstance().companyId;
    }

    /** 带 mid 的存进 messages 表（未读计数），不带的存进 configs 表；mt 为空时不存。 */
    static void store(Map<String, Object> data) {
        if (data == null || data.get("mt") == null) {
            return;
        }
        if (data.get("mid") instanceof Number) {
            saveChatMessage(data);
        } else {
            saveConfigMessage(data);
        }
    }

    /**
     * The caller must already have checked that mid is a Number, or the cast below throws
     * ClassCastException. Returns null when no company resolves, otherwise the message that was
     * handed to the repository.
     */
    static ChatMessage saveChatMessage(Map<String, Object> data) {
        EChatCore core = EChatCore.getInstance();
        Long companyId = companyIdOf(data);
        if (companyId == null) {
            return null;
        }
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setVisitorId(core.getVisitorId());
        // The company id is narrowed to int here; an id beyond int range would wrap.
        chatMessage.setCompanyId(companyId.intValue());
        chatMessage.setMt(String.valueOf(data.get("mt")));
        chatMessage.setMid(((Number) data.get("mid")).intValue());
        chatMessage.setData(data);
        chatMessage.createTm();
        chatMessage.updateTm();
        core.getChatMessageRepository().saveHistoryMessage(chatMessage);

        // The unread count is left alone only while the chat screen is resumed and showing this
        // same company.
        boolean chatShowing = ChatActivity.currentState == ChatActivity.BIT_RESUMED
                && core.getCurrentCompanyId() == companyId;
        // With no conversation row nothing is counted, but the message has already been saved
        // above.
        Chat chat = core.getChatDao().findChat(core.getVisitorId(), companyId);
        if (chat != null) {
            if (!chatShowing) {
                chat.setUnreadCount(chat.getUnreadCount() + 1);
            }
            // Only a non-empty string msg replaces the conversation preview; any other type keeps
            // the old last message.
            if (data.get("msg") instanceof String && !TextUtils.isEmpty((String) data.get("msg"))) {
                chat.setLastMessage((String) data.get("msg"));
            }
            chat.updateTm();
            core.getChatDao().updateChat(chat);
        }
        return chatMessage;
    }

    /**
     * Built from the visitor, company, whole data map and mt; skipped when no company resolves.
     */
    static void saveConfigMessage(Map<String, Object> data) {
        EChatCore core = EChatCore.getInstance();
        Long companyId = companyIdOf(data);
        if (companyId == null) {
            return;
        }
        ConfigMessage configMessage = new ConfigMessage(core.getVisitorId(), companyId, data, String.valueOf(data.get("mt")));
        configMessage.updateTm();
        core.getCommRepository().saveConfigMessage(configMessage);
    }

    /** 消息存下（见 store），带的会话状态写进会话（见 updateChat）。 */
    static void storeAndUpdateChat(Message message) {
        // store runs first, so the message is saved even when no conversation exists to update.
        Map<String, Object> data = message.getDataAsMap();
        store(data);
        if (data != null) {
            updateChat(data);
        }
    }

    /** 上传成功：本地发出的那条消息（同 clientFileId）换成服务端的内容与 mid、标为已发出，重新转给页面；没有时照常存下。 */
    static void updateUploaded(Message message) {
        Map<String, Object> data = message.getDataAsMap();
        // Without clientFileId there is no local upload to match, so the message is stored like
        // any other.
        if (data == null || data.get("clientFileId") == null) {
            store(data);
            return;
        }
        EChatCore core = EChatCore.getInstance();
        ChatMessage local = core.getChatMessageRepository().getMessageByClientFileId(core.getVisitorId(),
                companyIdOf(data), String.valueOf(data.get("clientFileId")));
        if (local == null) {
            store(data);
            return;
        }
        // A missing or non-numeric mid keeps the local message's own mid.
        if (data.get("mid") instanceof Number) {
            local.setMid(((Number) data.get("mid")).intValue());
        }
        local.setData(data);
        // Sets the message as sent and as not yet forwarded, so it goes to the page again.
        local.setSendStatus(1);
        local.setIsForward(0);
        local.updateTm();
        core.getChatMessageRepository().updateMessage(local);
    }

    /** 消息带的会话状态（客服、在线/排队、能否立即聊天）写进该企业的会话。 */
    static void updateChat(Map<String, Object> data) {
        EChatCore core = EChatCore.getInstance();
        Long companyId = companyIdOf(data);
        // With no company or no conversation row there is nothing to update.
        Chat chat = companyId == null ? null : core.getChatDao().findChat(core.getVisitorId(), companyId);
        if (chat == null) {
            return;
        }
        // Each field changes only when it is present as a number; absent fields keep their stored
        // values, but updateTm and the write still run.
        if (data.get("staffId") instanceof Number) {
            chat.setStaffId(((Number) data.get("staffId")).intValue());
        }
        if (data.get("chatStatus") instanceof Number) {
            chat.setChatStatus(((Number) data.get("chatStatus")).intValue());
        }
        if (data.get("canChatNow") instanceof Number) {
            chat.setCanChatNow(((Number) data.get("canChatNow")).intValue());
        }
        chat.updateTm();
        core.getChatDao().updateChat(chat);
    }
}
