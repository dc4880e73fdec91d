package com.landaria.echatsdk.ui.box;

import android.app.Activity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.landaria.echatsdk.datalib.entity.Chat;
import java.util.List;

public class BoxViewModel extends ViewModel {
    private final MutableLiveData<List<Chat>> chatList = new MutableLiveData<>();
    private final MutableLiveData<Integer> unreadCount = new MutableLiveData<>();

    public void refresh(Activity activity) {
    }

    public MutableLiveData<List<Chat>> getChatList() {
        return chatList;
    }

    public MutableLiveData<Integer> getUnreadCount() {
        return unreadCount;
    }
}
