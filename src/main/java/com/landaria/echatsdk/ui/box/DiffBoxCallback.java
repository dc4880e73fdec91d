/*
 * Compares the old box rows, kept in the oldList inherited from BaseDiffCallback, with a new
 * ChatItem list for RecyclerView diffing. Rows match when their chats have the same echat id, and
 * a matched row counts as unchanged only when the two chats are equal.
 */
package com.landaria.echatsdk.ui.box;

import com.landaria.echatsdk.core.base.rv.BaseDiffCallback;
import com.landaria.echatsdk.sdk.pro.ChatItem;

import java.util.List;

/**
 * Diffs the box rows: the same company is the same row; any change of the chat redraws it.
 */
public class DiffBoxCallback extends BaseDiffCallback {
    private final List<ChatItem> newList;

    public DiffBoxCallback(List<ChatItem> list) {
        this.newList = list;
    }

    @Override
    public int getOldListSize() {
        // A null old list counts as empty, so the first diff reports every new row as inserted.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ChatItem oldItem = (ChatItem) oldList.get(oldItemPosition);
        return oldItem.chat.getEchatId() == newList.get(newItemPosition).chat.getEchatId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return ((ChatItem) oldList.get(oldItemPosition)).chat.equals(newList.get(newItemPosition).chat);
    }
}
