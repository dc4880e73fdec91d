/*
 * Shows a single-choice list of instruction strings, with at most one row marked as selected, and
 * reports taps to an optional listener. The adapter itself is the click listener on every row
 * view. onBindViewHolder stores the row position as the view's tag, and onClick reads that tag
 * back and passes it to OnItemClickListener. Selection is kept only in selectedPosition: the
 * caller sets it and must have the rows bound again for the highlight to move.
 */
package com.telvatia.pelsavel.ui.adapter.virtualgoods.recharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.base.GlobalApplication;

import java.util.List;

public class RechargeInstructionAdapter extends RecyclerView.Adapter<RechargeInstructionAdapter.ContentViewHolder> implements View.OnClickListener {

    private List<String> mList;
    private Context context;
    /**
     * -1 means no row is selected; any other value is compared with each bound position.
     */
    private int selectedPosition = -1;
    private OnItemClickListener mOnItemClickListener = null;

    public RechargeInstructionAdapter(List<String> list, Context context) {
        mList = list;
        this.context = context;
    }

    public void setSelectedPosition(int position) {
        // Only stores the index and refreshes no row, so the caller needs a notify call before the
        // new highlight appears.
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the position written at the row's last bind, so the listener receives
            // that index.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_instuction, parent, false);
        ContentViewHolder holder = new ContentViewHolder(itemView);
        // One listener object serves every row, and rows are told apart only by the tag set in
        // onBindViewHolder.
        itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        holder.itemView.setTag(position);
        String string = mList.get(position);
        if (string != null) {
            holder.tvInstruction.setText(string);
        }
        // Both branches set the color and the icon visibility, so a recycled row never keeps the
        // styling of its previous position. For example, with selectedPosition 2, row 2 gets
        // txt_blue and the icon, and every other row gets txt_black_2 with the icon gone.
        if (selectedPosition != -1 && selectedPosition == position) {
            //被选中
            holder.tvInstruction.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.txt_blue));
            holder.imgSelected.setVisibility(View.VISIBLE);
        } else {
            holder.tvInstruction.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.txt_black_2));
            holder.imgSelected.setVisibility(View.GONE);
        }
        // The entry equal to the order_all string shows the second divider instead of the first.
        // Any other entry, including null, shows the first divider, because equals(null) is false.
        if (context.getString(R.string.order_all).equals(string)) {
            holder.line1.setVisibility(View.GONE);
            holder.line2.setVisibility(View.VISIBLE);
        } else {
            holder.line1.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        private TextView tvInstruction;
        private ImageView imgSelected;
        private View line1, line2;

        public ContentViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvInstruction = (TextView) itemView.findViewById(R.id.tv_instruction);
            imgSelected = (ImageView) itemView.findViewById(R.id.img_selected);
            line1 = itemView.findViewById(R.id.view_line_1);
            line2 = itemView.findViewById(R.id.view_line_2);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
