/*
 * Lists the extra paid services attached to one order item inside that item's row, one
 * RecyclerView row per entry in the given list. Each row shows the picture, name and status, plus
 * the remark from the newest track entry if there is one, and the total price. A reply box appears
 * only for service state 5. The confirm button sends the typed text with the service barcode to
 * the CallBack. Holders are recycled, so setData rebinds every view and the click listener for the
 * row being shown.
 */
package com.telvatia.pelsavel.ui.adapter.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.OrderMsgConfirmBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.List;

/**
 * 加钱服务adapter
 */
public class OrderInfoConfirmAddServiceAdapter  extends RecyclerView.Adapter<OrderInfoConfirmAddServiceAdapter.ViewHolder> {

    private CallBack mCallBack;
    private Context mContext;
    /**
     * Indexed directly in onBindViewHolder, so it must not shrink while the adapter is attached.
     */
    private List<OrderMsgConfirmBean.ItemsEntity.ItemAddService> mAddServiceList;
    public OrderInfoConfirmAddServiceAdapter(Context context,List<OrderMsgConfirmBean.ItemsEntity.ItemAddService> addServiceList,CallBack callBack) {
        mContext = context;
        mCallBack = callBack;
        mAddServiceList = addServiceList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, as RecyclerView requires for rows it adds
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_info_confirm_add_service,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderMsgConfirmBean.ItemsEntity.ItemAddService itemAddService = mAddServiceList.get(position);
        holder.setData(itemAddService);
    }

    @Override
    public int getItemCount() {
        // The size comes from ArrayUtil.size, and onBindViewHolder reads the list by the same
        // positions.
        return ArrayUtil.size(mAddServiceList);
    }

    public interface CallBack{
        /**
         * 回复加钱服务
         * @param content 回复内容
         */
        void addServiceReply(String serviceBarcode,String content);
    }
    /**
     * Inner, not static, so it can reach mContext and mCallBack of the adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * 服务商品图片
         */
        private final ImageView mImgServicePic;
        /**
         * 加钱服务名字
         */
        private final PridalixTextView mTvAddServiceName;
        /**
         * 加钱服务状态
         */
        private final PridalixTextView mTvAddServiceStatus;
        /**
         * 加钱备注
         */
        private final PridalixTextView mTvAddServiceRemark;
        /**
         *加钱价格
         */
        private final PridalixTextView mTvAddServicePrice;
        /**
         * 回复加钱服务
         */
        private final RelativeLayout mRelReply;
        /**
         * 回复输入框
         */
        private final EditText mEditAddServiceReply;
        /**
         * 确认按钮
         */
        private final Button mBtnConfirm;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mImgServicePic = itemView.findViewById(R.id.img_service_pic);

            mTvAddServiceName = itemView.findViewById(R.id.tv_add_service_name);
            mTvAddServiceStatus = itemView.findViewById(R.id.tv_add_service_status);
            mTvAddServiceRemark = itemView.findViewById(R.id.tv_add_service_remark);
            mTvAddServicePrice = itemView.findViewById(R.id.tv_add_service_price);
            mRelReply = itemView.findViewById(R.id.rel_reply);
            mEditAddServiceReply = itemView.findViewById(R.id.edit_add_service_reply);
            mBtnConfirm = itemView.findViewById(R.id.btn_confirm);

            // The watcher is attached once per holder in the constructor, not in setData, so
            // recycling never stacks several watchers on one box.
            mEditAddServiceReply.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The confirm button is enabled only while the box holds text. Clearing the
                    // box in setData fires this watcher and disables the button again.
                    mBtnConfirm.setEnabled(!StringUtil.isEmpty(mEditAddServiceReply.getText().toString()));
                }

                @Override
                public void afterTextChanged(Editable s) {
                    
                }
            });
        }

        public void setData(OrderMsgConfirmBean.ItemsEntity.ItemAddService addService){
            DdtImageLoader.loadImage(mImgServicePic,addService.pic,100,100,R.drawable.default_square_back);
            mTvAddServiceName.setText(addService.name);
            mTvAddServiceStatus.setText(addService.statusName);
            if (ArrayUtil.hasData(addService.trackList)) {
                // Only the last track entry is used, on the basis that it is the newest remark. An
                // empty remark on that entry hides the view even if earlier entries have text.
                OrderMsgConfirmBean.ItemsEntity.ItemAddService.TrackBean trackBean = addService.trackList.get(addService.trackList.size()-1);
                if(!StringUtil.isEmpty(trackBean.trackRemark)){
                    mTvAddServiceRemark.setVisibility(View.VISIBLE);
                    mTvAddServiceRemark.setText(trackBean.trackRemark);
                }else{
                    mTvAddServiceRemark.setVisibility(View.GONE);
                }
            }else{
                mTvAddServiceRemark.setVisibility(View.GONE);
            }

            // Concatenates the label string, the currency and the formatted amount; for example,
            // currency "$" and amount 12.5 give the label followed by "$" and NumberUtil's
            // two-decimal form.
            mTvAddServicePrice.setText(mContext.getString(R.string.warehouse_delay_maintain_perid_total) + addService.currency + NumberUtil.toCeilStringWith2Point(addService.realTotalAmount));
            // The reply box is shown for state 5 alone and hidden for any other value.
            if(addService.serviceState == 5){
                mRelReply.setVisibility(View.VISIBLE);
            }else{
                mRelReply.setVisibility(View.GONE);
            }
            // Rebound on every bind so the click sends this row's barcode; the typed text is
            // cleared so it cannot carry over to another row when the holder is recycled.
            mEditAddServiceReply.setText("");
            // Unlike the main item reply, the text is sent without trimming. Nothing is sent when
            // mCallBack is null.
            mBtnConfirm.setOnClickListener((View view)->{
                if(mCallBack != null){
                    String mReplyContent = mEditAddServiceReply.getText().toString();
                    mCallBack.addServiceReply(addService.serviceBarcode,mReplyContent);
                }
            });
        }
    }
}
