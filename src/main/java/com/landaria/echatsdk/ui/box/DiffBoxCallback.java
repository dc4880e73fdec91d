package com.landaria.echatsdk.ui.box;

import com.landaria.echatsdk.core.base.rv.BaseDiffCallback;
import com.landaria.echatsdk.sdk.pro.ChatItem;
import java.io.IOException;
import java.util.List;
import okhttp3.Call;
import okhttp3.Response;

public class DiffBoxCallback extends BaseDiffCallback {
    public DiffBoxCallback(List<ChatItem> list) {
    }

    public DiffBoxCallback() {
    }

    public void onFailure(Call call, IOException iOException) {
    }

    public void onResponse(Call call, Response response) throws IOException {
    }

    public int getOldListSize() {
        return 0;
    }

    public int getNewListSize() {
        return 0;
    }

    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return false;
    }

    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return false;
    }
}
