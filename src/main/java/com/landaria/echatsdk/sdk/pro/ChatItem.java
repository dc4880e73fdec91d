/*
 * Fills the row from the Chat it holds each time bind is called, after CommonItem's own binding,
 * and sets the click handler that opens that company's chat through EChatCore.
 */
package com.landaria.echatsdk.sdk.pro;

import android.view.View;
import android.widget.TextView;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.base.rv.ItemViewHolder;
import com.landaria.echatsdk.core.item.CommonItem;
import com.landaria.echatsdk.datalib.entity.Chat;

/**
 * One row of the message box: the company's name, the last message and the unread count; a tap
 * opens the chat with that company.
 */
public class ChatItem extends CommonItem<ChatItem> {
    public int position;

    public final Chat chat;

    public ChatItem(Chat chat) {
        super(R.layout.echat_item_box);
        this.chat = chat;
    }

    public Chat getChat() {
        return chat;
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);
        ((TextView) holder.findViewById(R.id.echat_box_item_title)).setText(chat.getTitle());
        ((TextView) holder.findViewById(R.id.echat_box_item_message)).setText(chat.getLastMessage());
        TextView unread = holder.findViewById(R.id.echat_box_item_unread);
        // A count of 0 hides the badge. The text is set either way, so a recycled row shows the
        // right number once the badge is visible again.
        unread.setVisibility(chat.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        unread.setText(String.valueOf(chat.getUnreadCount()));
        // A new listener on each bind replaces the one left by whatever chat this recycled view
        // showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EChatCore.getInstance().openChat(v.getContext(), chat.getCompanyId(), null, null);
            }
        });
    }
}
