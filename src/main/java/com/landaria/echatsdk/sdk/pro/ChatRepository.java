/*
 * Stores one Chat row per visitor and company and keeps it in step with the server. syncFromServer
 * walks the talk list, inserting or updating each chat; it then fetches messages through
 * syncTalkMessages for chats marked needSync and finally applies unread counts. Every fetch goes
 * through post, which adds the app credentials and turns a failed or unparsable reply into
 * IOException. needSync carries state between runs: it is saved as 1 before messages are fetched
 * and reset to 0 only after they are stored.
 */
package com.landaria.echatsdk.sdk.pro;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.utils.RequestUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The visitor's chats (one per company) over the chats DAO, and their history sync with the
 * server: the talk list (sdkgtl), the messages of each new talk (sdkgtdl), then the unread counts
 * (sdkgccd). Every call but the observe ones blocks; callers run them off the main thread.
 */
public class ChatRepository {
    private static ChatRepository instance;
    private final ChatDao dao;

    private ChatRepository(ChatDao dao) {
        this.dao = dao;
    }

    /**
     * One instance per process, rebuilt when the holder hands out a different DAO.
     */
    public static synchronized ChatRepository getInstance(ChatDaoHolder chatDaoHolder) {
        if (instance == null || instance.dao != chatDaoHolder.getDao()) {
            instance = new ChatRepository(chatDaoHolder.getDao());
        }
        return instance;
    }

    public LiveData<List<Chat>> observeChats(String visitorId) {
        return dao.observeChats(visitorId);
    }

    public LiveData<Integer> observeUnreadCount(String visitorId) {
        return dao.observeUnreadCount(visitorId);
    }

    public void clearUnreadCount(String visitorId) {
        dao.clearUnreadCount(visitorId);
    }

    public Chat findChat(String visitorId, long companyId) {
        return dao.findChat(visitorId, companyId);
    }

    public Chat getChat(String visitorId, Long companyId) {
        // A null company answers null without a query.
        return companyId == null ? null : dao.findChat(visitorId, companyId);
    }

    public void updateChat(Chat chat) {
        dao.update(chat);
    }

    public int countAllUnread(String visitorId) {
        return dao.countUnreadByVisitorId(visitorId);
    }

    public int countUnread(String visitorId, long companyId) {
        return dao.countUnread(visitorId, companyId);
    }

    /**
     * Brings the visitor's chats up to date with the server. A chat whose talk changed is marked
     * needSync and gets its messages; a failed reply stops the sync with an IOException.
     */
    public void syncFromServer(String visitorId) throws IOException {
        JSONArray talks = post(EChatConstants.MESSAGE_ROAM_GET_TALK_LIST, new FormBody.Builder());
        for (int i = 0; i < talks.length(); i++) {
            JSONObject talk = talks.optJSONObject(i);
            // optLong and optString give 0 and an empty string for missing fields, so such a talk
            // is filed under company 0.
            long companyId = talk.optLong("companyId");
            String talkId = talk.optString("talkId");
            Chat chat = dao.findChat(visitorId, companyId);
            if (chat == null) {
                chat = new Chat();
                chat.setVisitorId(visitorId);
                chat.setCompanyId(companyId);
                chat.setCreateTime(System.currentTimeMillis());
            }
            // Marks the chat when the server's talkId differs from the stored one, for example
            // stored t1 and server t2. The row is saved with needSync 1 before the fetch, so a
            // fetch that throws leaves it marked for the next sync.
            if (!talkId.equals(chat.getTalkId())) {
                chat.setTalkId(talkId);
                chat.setNeedSync(1);
            }
            chat.setTalkType(talk.optInt("talkType"));
            chat.setTitle(talk.optString("companyName"));
            chat.setIcon(talk.optString("companyLogo"));
            chat.setUpdateTime(talk.optLong("talkDatetime"));
            // An echatId of 0 means the chat has no row yet; the id that insert returns is kept on
            // the object so later updates match it.
            if (chat.getEchatId() == 0) {
                chat.setEchatId((int) dao.insert(chat));
            } else {
                dao.update(chat);
            }
            if (chat.getNeedSync() == 1) {
                syncTalkMessages(chat);
            }
        }

        JSONArray unreads = post(EChatConstants.MESSAGE_SYNC, new FormBody.Builder());
        // Unread counts apply only to chats that already exist; a company missing locally is
        // skipped.
        for (int i = 0; i < unreads.length(); i++) {
            JSONObject unread = unreads.optJSONObject(i);
            Chat chat = dao.findChat(visitorId, unread.optLong("companyId"));
            if (chat != null) {
                chat.setUnreadCount(unread.optInt("unreadCount"));
                dao.update(chat);
            }
        }
    }

    /**
     * Stores the messages of the chat's talk (each mid once); the last one becomes the chat's
     * last message.
     */
    public final void syncTalkMessages(Chat chat) throws IOException {
        FormBody.Builder form = new FormBody.Builder()
                .add("companyId", String.valueOf(chat.getCompanyId()))
                .add("talkId", chat.getTalkId());
        JSONArray messages = post(EChatConstants.MESSAGE_ROAM_GET_FULL_MESSAGE, form);
        ChatMessageRepository messageRepository = EChatCore.getInstance().getChatMessageRepository();
        for (int i = 0; i < messages.length(); i++) {
            JSONObject item = messages.optJSONObject(i);
            Map<String, Object> data = JsonUtils.toMapObj(item.optJSONObject("data"));
            ChatMessage message = new ChatMessage();
            message.setVisitorId(chat.getVisitorId());
            message.setCompanyId(chat.getCompanyId().intValue());
            message.setTalkGroupId(chat.getTalkId());
            message.setMid(item.optInt("mid"));
            message.setMt(item.optString("mt"));
            message.setEt(item.optString("et"));
            message.setData(data);
            message.setShow(1);
            message.setSendStatus(1);
            message.setCreateTime(item.optLong("createTime"));
            message.updateTm();
            // Stored only if no message with this visitor, company and mid exists, so re-syncing a
            // talk does not duplicate rows.
            messageRepository.saveHistoryMessage(message);

            // Tracks the smallest mid seen, with 0 meaning none yet: mids 5, 3 and 8 leave minMid
            // at 3.
            if (chat.getMinMid() == 0 || message.getMid() < chat.getMinMid()) {
                chat.setMinMid(message.getMid());
            }
            // The last message in reply order with non-empty msg text wins; items whose data has
            // no msg keep the previous one.
            String text = data == null ? null : (String) data.get("msg");
            if (!TextUtils.isEmpty(text)) {
                chat.setLastMessage(text);
            }
        }
        // Reached only after every message is stored; an exception before this leaves the stored
        // needSync untouched.
        chat.setNeedSync(0);
        dao.update(chat);
    }

    /**
     * POSTs the app keys and the encrypted visitor id with the given fields; answers the result
     * list of a successful reply.
     */
    public final JSONArray post(String path, FormBody.Builder form) throws IOException {
        EChatCore core = EChatCore.getInstance();
        // Appends the shared fields to the caller's builder, so a builder passed twice would carry
        // them twice; a missing encrypted visitor id is sent as an empty string.
        form.add("appId", core.getAppId())
                .add("appSecret", core.getAppSecret())
                .add("encryptVId", TextUtils.isEmpty(core.getEncryptVisitorId()) ? "" : core.getEncryptVisitorId())
                .add("from", "3");
        Request request = new Request.Builder().url(core.getApiServerUrl() + path).post(form.build()).build();
        // execute is synchronous, and a network failure surfaces here as its IOException.
        Response response = RequestUtils.getInstance(core.getApp()).getOkHttpClient().newCall(request).execute();
        try {
            JSONObject json = new JSONObject(response.body().string());
            // successful is 1 in these replies (true in some others of the server)
            if (json.optInt("successful") != 1 && !json.optBoolean("successful")) {
                throw new IOException(path + " failed: " + json.optString("errorMsg"));
            }
            JSONArray result = json.optJSONArray("result");
            // A reply without result yields an empty array, so the callers' loops do nothing.
            return result == null ? new JSONArray() : result;
        } catch (org.json.JSONException e) {
            // A body that is not JSON becomes an IOException carrying the HTTP status code.
            throw new IOException(path + " http code " + response.code(), e);
        } finally {
            // Closes the response on success, failure and parse error alike.
            response.close();
        }
    }
}
