/*
 * Row holder for a list of map places. It shows a title and an address, highlights the row whose
 * adapter position equals the selected index, and reports clicks to a listener as that row's
 * position.
 */
package com.landaria.echatsdk.ui.vh;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.landaria.echatsdk.R;

public class MapStringViewHolder extends ViewHolder {
    LinearLayoutCompat layoutItem;
    TextView titleView;
    TextView addressView;

    public MapStringViewHolder(View itemView) {
        super(itemView);
        layoutItem = itemView.findViewById(R.id.layout_item);
        titleView = itemView.findViewById(R.id.item_title);
        addressView = itemView.findViewById(R.id.item_address);
    }

    public void bind(String title, String addressTitle, int mapSelect, OnListItemClickListener listener) {
        // A null title skips all binding, so the views keep whatever an earlier bind set.
        if (title != null) {
            titleView.setText(title);
            addressView.setText(addressTitle);
            // The position is checked at bind time; for example, mapSelect 2 highlights only the
            // third row.
            if (mapSelect == getAdapterPosition()) {
                layoutItem.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.map_iterm_select));
            } else {
                layoutItem.setBackgroundColor((Color.TRANSPARENT));
            }
            layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at click time rather than captured during bind, so
                        // it reflects moves made after binding.
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
