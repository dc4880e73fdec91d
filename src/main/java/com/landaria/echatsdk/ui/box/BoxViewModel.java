package com.landaria.echatsdk.ui.box;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.sdk.pro.ChatRepository;

import java.util.List;

/**
 * The box's data: the current visitor's chats and unread count, read from the chats table. Each
 * refresh (on the main thread) follows the current visitor id, so the box's observers stay on the
 * same LiveData, and syncs the chats with the server.
 */
public class BoxViewModel extends ViewModel {
    private final MediatorLiveData<List<Chat>> chatList = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> unreadCount = new MediatorLiveData<>();
    private LiveData<List<Chat>> chatSource;
    private LiveData<Integer> unreadSource;

    public void refresh(Activity activity) {
        final String visitorId = EChatCore.getInstance().getVisitorId();
        final ChatRepository repository = EChatCore.getInstance().getChatDao();
        if (chatSource != null) {
            chatList.removeSource(chatSource);
            unreadCount.removeSource(unreadSource);
        }
        chatSource = repository.observeChats(visitorId);
        unreadSource = repository.observeUnreadCount(visitorId);
        chatList.addSource(chatSource, new Observer<List<Chat>>() {
            @Override
            public void onChanged(List<Chat> chats) {
                chatList.setValue(chats);
            }
        });
        unreadCount.addSource(unreadSource, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                unreadCount.setValue(count);
            }
        });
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
        if (chatSource == null) {
            refresh(null);
        }
        return chatList;
    }

    public LiveData<Integer> getUnreadCount() {
        if (unreadSource == null) {
            refresh(null);
        }
        return unreadCount;
    }
}
