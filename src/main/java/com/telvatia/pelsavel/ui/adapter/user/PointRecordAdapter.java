/*
 * Lists point history records, one row per record, with earned points in blue plus an expiry note
 * and spent points in red. setDataList replaces the list, addDataList appends a further page, and
 * each row binds straight from mDataList by position.
 */
package com.telvatia.pelsavel.ui.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.points.PointRecord;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import java.util.List;

public class PointRecordAdapter extends RecyclerView.Adapter {

    /**
     * Public, and may be the very list passed to setDataList or addDataList, so later appends
     * write into that caller's list.
     */
    public List<PointRecord> mDataList;

    private Context mContext;

    public PointRecordAdapter(Context context) {
        mContext = context;
    }

    public void setDataList(List<PointRecord> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    public void addDataList(List<PointRecord> list) {
        // A null or empty page changes nothing and skips the refresh.
        if (!ArrayUtil.hasData(list)) return;
        // With no list yet, the page itself becomes the backing list rather than a copy of it.
        if (mDataList == null) {
            mDataList = list;
        } else {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_point_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDataList);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView titleTV;
        TextView dateTV;
        TextView dateExpireTV;
        TextView pointTV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTV = itemView.findViewById(R.id.tv_title);
            dateTV = itemView.findViewById(R.id.tv_date);
            dateExpireTV = itemView.findViewById(R.id.tv_expire_date);
            pointTV = itemView.findViewById(R.id.tv_num);
        }

        public void setData(PointRecord data){
            titleTV.setText(data.RecordRemark);
            // RecordTime is in seconds; multiplying by 1000L turns it into milliseconds computed
            // as a long.
            dateTV.setText(DateUtil.getChinaTime("yyyy-MM-dd  HH:mm:ss", data.RecordTime * 1000L));
            String year = DateUtil.getChinaTime("yyyy", data.RecordTime * 1000L);
            String expireTime = "";
            // Points expire at the end of the year after they were earned
            try{
                // The record's year plus one goes into the tip string, so a record from year Y
                // shows Y + 1; if parsing fails the tip stays empty.
                expireTime = String.format(ResourceUtil.getString(R.string.user_point_expire_tip2),(Integer.parseInt(year)+1)+"");
            }catch (Exception e){

            }
            // A non-zero RecordInPoint marks an earning row; any other record is treated as
            // spending and shows RecordOutPoint.
            if (data.RecordInPoint != 0){
                pointTV.setTextColor(ResourceUtil.getColor(R.color.blue_5ba0ff));
                pointTV.setText("+" + data.RecordInPoint);
                dateExpireTV.setVisibility(View.VISIBLE);
                dateExpireTV.setText(expireTime);
            }else{
                pointTV.setTextColor(ResourceUtil.getColor(R.color.content_red));
                pointTV.setText("-" + data.RecordOutPoint);
                dateExpireTV.setVisibility(View.GONE);
            }
        }
    }

}
