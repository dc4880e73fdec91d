/*
 * Backs a list of transport goods where each row lets the user choose a storage delay of 0 to 6
 * months with minus and plus buttons, a number field and a checkbox. Each row's holder writes the
 * choice straight into the shared TransportBean fields delayMonthCount and isDelayCheck. After
 * each change it recounts the rows across the whole list and reports two things to Callback: how
 * many rows are selected, and whether every row is checked. Holders are kept so that refreshCheck
 * can push bean state back into every row view created so far.
 */
package com.telvatia.pelsavel.ui.adapter.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.pridalix.widget.DashLineRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class DelayMaintainPeriodAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so the month counts and check flags the rows write are
     * visible to whoever passed the list in.
     */
    private ArrayList<TransportBean> mData;
    /**
     * onChangeSelect receives the number of beans that are checked with a positive month count;
     * onAllChecked receives true when every bean has isDelayCheck set.
     */
    public interface Callback{
        void onChangeSelect(int selectNum);
        void onAllChecked(boolean isAllChecked);
        void changeSettlementNum();
    }

    private Callback mCallback;

    /**
     * Grows only when a new row view is inflated, so its size follows the number of views created,
     * not the number of items.
     */
    private List<TransportGoodsHolder> mHolderList = new ArrayList<>();

    private Context mContext;

    public DelayMaintainPeriodAdapter(Context context, ArrayList<TransportBean> goods, Callback callback) {
        mContext=context;
        mData=goods;
        mCallback=callback;
    }


    @Override
    public int getCount() {
        return ArrayUtil.size(mData);
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TransportGoodsHolder goodsHolder;

        if(convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_delay_maintain_period_gooditem, null);
            goodsHolder = new TransportGoodsHolder(convertView);
            mHolderList.add(goodsHolder);
            convertView.setTag(goodsHolder);
        } else {
            goodsHolder = (TransportGoodsHolder) convertView.getTag();
        }
        // Rebinding on every call matters because the listeners read the holder's data field, so a
        // reused view must point at the bean for its new position.
        goodsHolder.setData(position, mData.get(position));
        return convertView;
    }

    /**
     * Each holder re-reads the bean it is currently bound to, normalising the count: a checked
     * bean gets at least 1 month and an unchecked bean gets 0.
     */
    public void refreshCheck(){
        for (int i =0;i<mHolderList.size();i++){
            TransportGoodsHolder holder = mHolderList.get(i);
            holder.refreshItemCheck();
        }
    }

    private class TransportGoodsHolder  {
        private final CheckBox mCheckBox;
        private final ImageView mGoodsItemImg;
        private final TextView mGoodsNameTv;
        private final LinearLayout linReduce;
        private final TextView mReduceTv;
        private final EditText mNumEditText;
        private final LinearLayout linAdd;
        private final TextView mAddTv;
        private final TextView tvUnitPrice;
        private final View bottomLine;
        private final TextView mTvGoodsBarCode;
        private final DashLineRelativeLayout relDealine;
        private final TextView tvDeadLine;
        /**
         * Shown only for beans whose shippingExperts is "1".
         */
        private RelativeLayout mRlUnselectTip;

        /**
         * Null until the first setData; every listener below reads and writes the bean through
         * this field.
         */
        private TransportBean data;


        public TransportGoodsHolder(View convertView){
            mRlUnselectTip = convertView.findViewById(R.id.rl_expert_un_select);
            mCheckBox = convertView.findViewById(R.id.transport_good_item_checkbox);
            mGoodsItemImg = convertView.findViewById(R.id.transport_good_item_img);
            mGoodsNameTv = convertView.findViewById(R.id.tv_goods_name);
            linReduce = convertView.findViewById(R.id.lin_reduce);
            mReduceTv = convertView.findViewById(R.id.tv_reduce);
            mNumEditText = convertView.findViewById(R.id.et_num);
            linAdd = convertView.findViewById(R.id.lin_add);
            mAddTv = convertView.findViewById(R.id.tv_add);
            tvUnitPrice = convertView.findViewById(R.id.tv_unit_price);
            bottomLine = convertView.findViewById(R.id.bottom_line);
            relDealine = convertView.findViewById(R.id.dash_line_deadline);
            tvDeadLine = convertView.findViewById(R.id.tv_deadline);
            mTvGoodsBarCode = convertView.findViewById(R.id.tv_goods_barcode);

            // Acts only above zero. Going from 2 to 1 keeps the row checked. Going from 1 to 0
            // writes empty text, and the text watcher turns that into an unchecked row.
            linReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.delayMonthCount > 0) {
                        data.delayMonthCount = data.delayMonthCount - 1;
                        // setText runs the text watcher at once; since the bean already holds the
                        // new count, the watcher sees no change and skips its own recount.
                        mNumEditText.setText(data.delayMonthCount > 0 ? data.delayMonthCount + "" : "");
                        refreshPrice();
                        refreshTotalPrice();
                        if (data.delayMonthCount > 0) {
                            data.isDelayCheck = true;
                            mCheckBox.setChecked(true);
                        }
                        refreshAllChecked();
                    }
                }
            });

            // The typed text is the source of truth for the count and the checkbox, and the
            // buttons and setData also route through here via setText.
            mNumEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String qty = editable.toString();
                    boolean isChangeEdit = false;
                    if (!StringUtil.isEmpty(qty)) {
                        // Clamps to the 6-month maximum. For example, typing 9 shows the toast,
                        // rewrites the field to 6, and the count becomes 6.
                        if (NumberUtil.parseToInt(qty, 0) > 6) {
                            handleMax();
                            qty = "6";
                            isChangeEdit = true;
                        }
                    }
                    int delayPeroid;
                    if (StringUtil.isEmpty(qty)) {
                        delayPeroid = 0;
                    } else {
                        delayPeroid = NumberUtil.parseToInt(qty, 0);
                    }

                    // Any positive value checks the row and zero unchecks it, keeping the checkbox
                    // in step with the number.
                    if (delayPeroid > 0) {
                        data.isDelayCheck = true;
                        mCheckBox.setChecked(true);
                    } else {
                        data.isDelayCheck = false;
                        mCheckBox.setChecked(false);
                    }

                    // Rewriting the text re-enters this watcher with "6", which stores the count;
                    // this outer pass then finds the count unchanged.
                    if (isChangeEdit) {
                        mNumEditText.setText(qty);
                        try {
                            // Moves the caret to the end of the rewritten value so further typing
                            // appends.
                            mNumEditText.setSelection(mNumEditText.length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Recounting only on a real change keeps re-entrant setText calls from
                    // reporting the same selection twice.
                    if (data.delayMonthCount != delayPeroid) {
                        data.delayMonthCount = delayPeroid;
                        refreshPrice();
                        refreshTotalPrice();
                    }
                    setSubAndAddbackground();
                    refreshAllChecked();
                }
            });
            // Marks the row checked even when already at 6, where it only shows the max toast.
            // Otherwise it steps up by one, for example 0 becomes 1.
            linAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    data.isDelayCheck = true;
                    if (data.delayMonthCount >= 6) {
                        handleMax();
                    } else {
                        data.delayMonthCount = data.delayMonthCount + 1;
                        mNumEditText.setText(data.delayMonthCount > 0 ? data.delayMonthCount + "" : "");
                        refreshPrice();
                        refreshTotalPrice();
                    }
                    mCheckBox.setChecked(true);
                    refreshAllChecked();
                }
            });

            // Lets a direct tap on the checkbox drive the count, rather than the count driving the
            // checkbox.
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Programmatic setChecked calls from the watcher, setData and refreshItemCheck
                    // are not pressed, so they return here and cannot loop back into the count.
                    if (!buttonView.isPressed()) {
                        return;
                    }
                    if (data != null) {
                        data.isDelayCheck = isChecked;
                        String qty = mNumEditText.getText().toString();
                        if (isChecked) {
                            // Checking a row whose field is empty or "0" starts it at 1 month.
                            if (StringUtil.isEmpty(qty)
                                    || qty.equals("0")) {
                                data.delayMonthCount = 1;
                                mNumEditText.setText("1");
                                mNumEditText.setSelection(1);
                                refreshPrice();
                            }
                        } else {
                            // Unchecking clears the count, and the empty text then passes through
                            // the watcher, which keeps the row unchecked.
                            data.delayMonthCount = 0;
                            mNumEditText.setText("");
                        }
                        setSubAndAddbackground();
                        refreshTotalPrice();
                        refreshAllChecked();
                    }
                }
            });
        }

        private void refreshPrice() {

        }

        private void handleMax() {
            ToastUtil.show(R.string.warehouse_delay_maintain_perid_delay_month_max_tip);
        }

        public void setData(int position, TransportBean data){
            this.data=data;
            // Toggles the tip for each bind because the view may be recycled from a row that
            // showed it.
            if("1".equals(data.shippingExperts)){
                mRlUnselectTip.setVisibility(View.VISIBLE);
            }else{
                mRlUnselectTip.setVisibility(View.GONE);
            }
            mGoodsNameTv.setText(data.getGoodsName());
            DdtImageLoader.loadImage(mGoodsItemImg, data.getPictureUrl(),300,300,R.drawable.default_square_back);
            mTvGoodsBarCode.setText(data.getItemBarcode());

            // The last row hides its divider.
            if (position == getCount() - 1) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }

            // The deadline is shown only when the bean has an expiry time, and each delay month
            // adds a flat 30 days.
            if(data.storageExpiredTime > 0) {
                relDealine.setVisibility(View.VISIBLE);
                String qty = data.delayMonthCount + "";
                long delayMonthCount = 0;
                if (!StringUtil.isEmpty(qty)) {
                    delayMonthCount = Long.valueOf(qty);
                }

                // Uses long arithmetic, so 2 months adds 2 × 2,592,000,000 = 5,184,000,000 ms
                // without int overflow.
                long storageExpiredTme = data.storageExpiredTime + delayMonthCount * 30 * 24 * 60 * 60 * 1000L;

                tvDeadLine.setText(mContext.getString(R.string.warehouse_deadline) + DateUtil.getChinaTime("yyyy.MM.dd", storageExpiredTme));

                // A delayFlag of 1 draws the deadline box in red; any other value uses the gray
                // style.
                if(data.delayFlag == 1) {
                    relDealine.setBackground(mContext.getResources().getDrawable(R.color.txt_red_bg));
                    tvDeadLine.setTextColor(mContext.getResources().getColor(R.color.txt_red));
                    relDealine.setmDashColor(mContext.getResources().getColor(R.color.txt_red));
                } else {
                    relDealine.setBackground(mContext.getResources().getDrawable(R.color.white_fc));
                    tvDeadLine.setTextColor(mContext.getResources().getColor(R.color.txt_gray_3));
                    relDealine.setmDashColor(mContext.getResources().getColor(R.color.line_gray_2));
                }
            } else {
                relDealine.setVisibility(View.GONE);
            }
            // refreshItemCheck normalises the count from the check flag before the text is set.
            // Each setText runs the watcher, which re-derives the check state and reports the
            // all-checked result to the callback on every bind.
            setSubAndAddbackground();
            refreshItemCheck();
            mNumEditText.clearFocus();
            mNumEditText.setText(data.delayMonthCount + "");
            // The price text appears only for a row that is checked with a positive month count.
            if(!data.isDelayCheck || data.delayMonthCount <= 0) {
                tvUnitPrice.setText("");
            } else {
                tvUnitPrice.setText(data.mPriceString);
            }
        }

        private void setSubAndAddbackground() {
            // A count of 0 disables the minus image, 6 or more disables the plus image, and
            // anything from 1 to 5 shows both as normal.
            if (data.delayMonthCount > 0 && data.delayMonthCount < 6) {
                mReduceTv.setBackground(mContext.getResources().getDrawable(R.drawable.form_icon_quantity_less_normalxxhdpi));
                mAddTv.setBackground(mContext.getResources().getDrawable(R.drawable.form_icon_quantity_plus_normalxxhdpi));
            } else if (data.delayMonthCount == 0) {
                mReduceTv.setBackground(mContext.getResources().getDrawable(R.drawable.form_icon_quantity_less_disablexxhdpi));
                mAddTv.setBackground(mContext.getResources().getDrawable(R.drawable.form_icon_quantity_plus_normalxxhdpi));
            } else if (data.delayMonthCount >= 6) {
                mReduceTv.setBackground(mContext.getResources().getDrawable(R.drawable.form_icon_quantity_less_normalxxhdpi));
                mAddTv.setBackground(mContext.getResources().getDrawable(R.drawable.form_icon_quantity_plus_disablexxhdpi));
            }
        }

        /**
         * item中处理选中状态
         */
        public void refreshItemCheck(){
            // Setting the text here triggers the watcher, which writes the normalised count back
            // and reports selection changes.
            if(data != null ){
                mCheckBox.setChecked(data.isDelayCheck);
                if(data.isDelayCheck){
                    if (data.delayMonthCount <= 0) {
                        data.delayMonthCount = 1;
                    }
                } else {
                    data.delayMonthCount = 0;
                }

                mNumEditText.setText(data.delayMonthCount + "");
                if(!data.isDelayCheck) {
                    tvUnitPrice.setText("");
                }
            }
        }

        /**
         * 统计选中的条目数并回调
         */
        private void refreshTotalPrice() {
                // Despite the name, no price is computed. It counts beans across the whole list,
                // including rows not on screen, and a bean counts only when it is checked and has
                // a positive count.
                int count = getCount();
                if(count <= 0){
                    if (mCallback != null) {
                        mCallback.onChangeSelect(0);
                    }
                    return;
                }

                int selectNum = 0;
                for (int i = 0; i < mData.size(); i++) {
                    TransportBean data = mData.get(i);
                    if(data.isDelayCheck && data.delayMonthCount > 0){
                        selectNum++;
                    }
                }

                if (mCallback != null) {
                    mCallback.onChangeSelect(selectNum);
                }
        }

        /**
         * 刷新全选状态并回调
         */
        public void refreshAllChecked(){
            // Looks only at isDelayCheck, not at the month count. An empty list reports true, and
            // a null list reports nothing.
            if(mCallback == null){
                return;
            }
            if(mData != null){
                boolean isAllItemSelected = true;
                for(int i = 0; i < mData.size(); i ++){
                    TransportBean item =  mData.get(i);
                    //只要有一个未选中
                    if(!item.isDelayCheck){
                        isAllItemSelected = false;
                    }
                }
                mCallback.onAllChecked(isAllItemSelected);
            }
        }
    }

}
