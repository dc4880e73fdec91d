package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.connect.IDataStream;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.ui.chat.ChatActivity;
import java.util.Map;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * 处理 CometD 消息：没有专门处理类的 mt（客服、系统的聊天消息，带 mid）。消息存进 messages 表（未转发，同一 mid 只存一次），聊天页就绪后由
 * ChatPresenter 转给页面；该公司的聊天窗口不在前台时，会话的未读数加一。
 */
public class DefaultDataStream implements IDataStream {
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }

    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        Map<String, Object> data = message.getDataAsMap();
        if (data == null || data.get("mt") == null || !(data.get("mid") instanceof Number)) {
            return;
        }
        EChatCore core = EChatCore.getInstance();
        Long companyId = ConnectManager.getInstance().companyId;
        if (data.get("companyId") != null) {
            companyId = Long.valueOf(String.valueOf(data.get("companyId")));
        }
        if (companyId == null) {
            return;
        }
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setVisitorId(core.getVisitorId());
        chatMessage.setCompanyId(companyId.intValue());
        chatMessage.setMt(String.valueOf(data.get("mt")));
        chatMessage.setMid(((Number) data.get("mid")).intValue());
        chatMessage.setData(data);
        chatMessage.createTm();
        chatMessage.updateTm();
        core.getChatMessageRepository().saveHistoryMessage(chatMessage);

        boolean chatShowing = ChatActivity.currentState == ChatActivity.BIT_RESUMED
                && core.getCurrentCompanyId() == companyId;
        if (!chatShowing) {
            Chat chat = core.getChatDao().findChat(core.getVisitorId(), companyId);
            if (chat != null) {
                chat.setUnreadCount(chat.getUnreadCount() + 1);
                chat.updateTm();
                core.getChatDao().updateChat(chat);
            }
        }
    }
}
