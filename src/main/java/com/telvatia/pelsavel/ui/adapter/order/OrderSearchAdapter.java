/*
 * Shows a list of search strings, one text row per entry. All rows share one click listener, which
 * reads the row position from the view's tag. One position can be hidden by setting its root view
 * to GONE. setNeedHidePosition only changes the field, so the hidden row updates when rows are
 * next bound.
 */
package com.telvatia.pelsavel.ui.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.List;

public class OrderSearchAdapter extends RecyclerView.Adapter<OrderSearchAdapter.ContentViewHolder> implements View.OnClickListener{
    private List<String> mList;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * -1 matches no position, so by default every row is visible.
     */
    private int needHidePosition = -1;
    public OrderSearchAdapter(List<String> data){
        mList = data;
    }

    public void setNeedHidePosition(int position){
        needHidePosition = position;
    }

    public void setmOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes onBindViewHolder has already stored an Integer tag. An unbound view
        // would have a null tag and throw here.
        if(mOnItemClickListener != null){
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v,(int)v.getTag());
        }
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_search,parent,false);
        ContentViewHolder contentViewHolder = new ContentViewHolder(view);
        // The adapter itself is the click listener for every row, so the position must come from
        // the tag and not from a captured variable.
        view.setOnClickListener(this);
        return contentViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
        holder.itemView.setTag(position);
        String textStr = mList.get(position);
        // An empty string clears the text, so a recycled row does not show a previous entry.
        if(!StringUtil.isEmpty(textStr)){
            holder.tvText.setText(textStr);
        }else{
            holder.tvText.setText("");
        }

        // Both branches set visibility, so a recycled holder that was hidden before becomes
        // visible again.
        if(position == needHidePosition){
            holder.rootView.setVisibility(View.GONE);
        }else{
            holder.rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Calls size directly, so the list passed to the constructor must not be null.
        return mList.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout rootView;
        private TextView tvText;

        public ContentViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView(){
            rootView = itemView.findViewById(R.id.rel_rootView);
            tvText = itemView.findViewById(R.id.text);
        }
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
