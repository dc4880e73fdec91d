/*
 * Binds member power items to a RecyclerView, each row showing a name from MemberManager and an
 * icon looked up by the item's type. The adapter shows nothing until setItemList supplies a list,
 * which replaces the reference and redraws every row.
 */
package com.telvatia.pelsavel.ui.adapter.member;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.member.MemberPowerItem;
import com.telvatia.pelsavel.model.manager.MemberManager;

import java.util.List;

public class PowerAdapter extends RecyclerView.Adapter<PowerAdapter.ViewHolder> {

    private Context mContext;
    private List<MemberPowerItem> mItemList;

    public PowerAdapter(Context context) {
        this.mContext = context;
    }

    public void setItemList(List<MemberPowerItem> itemList) {
        // The list is kept by reference, not copied; passing null gives zero items.
        this.mItemList = itemList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout parameters are not taken from the
        // RecyclerView.
        View view = View.inflate(mContext, R.layout.item_member_power, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MemberPowerItem powerItem = mItemList.get(position);
        holder.tv.setText(MemberManager.getName(powerItem));
        int imgReSrc = MemberManager.getImgId(powerItem.type);
        // A lookup result of zero or below means no icon for that type, so the default drawable is
        // used instead.
        if (imgReSrc <= 0) {
            imgReSrc = R.drawable.default_square_back;
        }
        holder.iv.setImageResource(imgReSrc);
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tv = itemView.findViewById(R.id.tv);
        }
    }
}
