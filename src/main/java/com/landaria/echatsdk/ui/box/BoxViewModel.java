package com.landaria.echatsdk.ui.box;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.sdk.pro.ChatRepository;

import java.util.List;

/**
 * The box's data: the current visitor's chats and unread count, read from the chats table. Each
 * refresh follows the current visitor id and syncs the chats with the server.
 */
public class BoxViewModel extends ViewModel {
    private LiveData<List<Chat>> chatList;
    private LiveData<Integer> unreadCount;

    public void refresh(Activity activity) {
        final String visitorId = EChatCore.getInstance().getVisitorId();
        final ChatRepository repository = EChatCore.getInstance().getChatDao();
        chatList = repository.observeChats(visitorId);
        unreadCount = repository.observeUnreadCount(visitorId);
        // Without a visitor (before the first handshake) there is nothing to ask the server for.
        if (TextUtils.isEmpty(visitorId)) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                repository.syncFromServer(visitorId);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag(MessageBoxActivity.UI_LOG_TAG, "sync chats fail", t);
            }
        });
    }

    public LiveData<List<Chat>> getChatList() {
        if (chatList == null) {
            refresh(null);
        }
        return chatList;
    }

    public LiveData<Integer> getUnreadCount() {
        if (unreadCount == null) {
            refresh(null);
        }
        return unreadCount;
    }
}
