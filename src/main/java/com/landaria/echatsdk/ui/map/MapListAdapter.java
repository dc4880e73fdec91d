/*
 * RecyclerView adapter showing POI rows with title and address, one of which is highlighted by
 * index. The items list starts null and must be given through setItems before the adapter is
 * counted or changed. The replace, clear and append methods edit that list in place and notify
 * nothing, so the caller must refresh the adapter. A row click moves the highlight, redraws the
 * old and new rows, and reports the new position and POI to the listener.
 */
package com.landaria.echatsdk.ui.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.model.MapPoi;

import java.util.Collections;
import java.util.List;

/**
 * 地图分享列表<br/>
 */
public class MapListAdapter extends RecyclerView.Adapter<MapListAdapter.MapItemViewHolder> {

    public OnItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    public int selectedPosition = 0;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, MapPoi poi);
    }


    public MapListAdapter() {
        this(false);
    }

    public MapListAdapter(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
    }

    /**
     * setItems stores the caller's list itself, so replaceItems, clearItems and appendItems also
     * change that caller's list.
     */
    public List<MapPoi> items;

    public List<MapPoi> getUnmodifiableItems() {
        return Collections.unmodifiableList(items);
    }

    public void replaceItems(final List<MapPoi> datas) {
        items.clear();
        items.addAll(datas);
    }

    public void clearItems() {
        items.clear();
    }

    public void setItems(final List<MapPoi> datas) {
        items = datas;
    }

    public void appendItems(final List<MapPoi> datas) {
        items.addAll(datas);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public MapItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MapItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.echat_item_map_info, parent, false));
    }

    public class MapItemViewHolder extends RecyclerView.ViewHolder {

        public MapItemViewHolder(View itemView) {
            super(itemView);
        }


        /**
         * The row is highlighted when select equals position; any other row gets colour 0, a
         * transparent background.
         */
        public void bind(final int position, int select) {

            TextView title = (TextView) itemView.findViewById(R.id.item_title);
            TextView address = (TextView) itemView.findViewById(R.id.item_address);
            MapPoi mapPoi = items.get(position);
            if (mapPoi != null) {
                title.setText(mapPoi.title);
                address.setText(mapPoi.address);
            }
            if (select == position) {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.echat_map_iterm_select));
            } else {
                itemView.setBackgroundColor(0);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int lastSelectPosition = MapListAdapter.this.getSelectedPosition();
                    // The position captured at bind time is used; only when it is NO_POSITION (-1)
                    // does the holder's current adapter position replace it.
                    MapListAdapter.this.selectedPosition = position;
                    if (MapListAdapter.this.selectedPosition == RecyclerView.NO_POSITION) {
                        MapListAdapter.this.selectedPosition = getAdapterPosition();
                    }
                    // Example: selection moves from 0 to 3; rows 0 and 3 are rebound, so row 0
                    // loses the colour and row 3 gains it.
                    MapListAdapter.this.notifyItemChanged(lastSelectPosition);
                    MapListAdapter.this.notifyItemChanged(MapListAdapter.this.selectedPosition);


                    // The item is read at the new selected position, so that position must lie
                    // within the current list.
                    MapPoi item = MapListAdapter.this.getUnmodifiableItems().get(MapListAdapter.this.selectedPosition);
                    if (null != itemClickListener) {
                        itemClickListener.onItemClick(MapListAdapter.this.selectedPosition, item);
                    }
                }
            });

        }
    }

    @Override
    public void onBindViewHolder(MapItemViewHolder messageViewHolder, int position) {
        messageViewHolder.bind(position, selectedPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
