/*
 * Backs a checkable list of goods that can be linked to a post, with at most 20 linked in total.
 * Goods already linked come in through the constructor. addData drops repeated goodsCode values,
 * ticks rows whose code matches a linked one, and refreshes. A user tick writes isChecked on the
 * bound bean and tells the Callback whether anything in the current list is ticked.
 * getCheckedGoods covers only the current list. getCheckedAllGoods also keeps linked goods, except
 * those the user has unticked here.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.home.community.BbsAssociateGoods;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class BbsAssociateGoodsAdapter extends RecyclerView.Adapter {
    /**
     * Compared with the size of getCheckedAllGoods, so linked goods that are not in the current
     * list also count toward the cap.
     */
    private final int MAX_COUNT = 20;

    private Context mContext;
    private List<BbsAssociateGoods> mDataList;
    /**
     * The baseline selection from the caller. It is read here but never modified.
     */
    private List<BbsAssociateGoods> mSelectedList;
    private List<String> slectedGoodsIds = new ArrayList<>();

    public BbsAssociateGoodsAdapter(Context context, List<BbsAssociateGoods> slectedGoodsArray) {
        mContext = context;
        this.mSelectedList = slectedGoodsArray;
    }

    public void addData(List<BbsAssociateGoods> data) {
        // A fresh list is built on each call, so addData replaces the rows rather than appending
        // to them.
        List<BbsAssociateGoods> dataArray = new ArrayList<>();


        if (ArrayUtil.hasData(data)) {
            for (int i = 0; i < data.size(); i++) {
                boolean antRepeat = false;
                for (int j = 0; j < dataArray.size(); j++) {
                    // Only a code that StringUtil.isEmpty does not report empty can mark a repeat,
                    // and the first occurrence wins. Codes A, B, A give A, B, while rows with
                    // empty codes are all kept.
                    if (!StringUtil.isEmpty(data.get(i).goodsCode) && data.get(i).goodsCode.equals(dataArray.get(j).goodsCode)) {
                        antRepeat = true;
                    }
                }
                if (!antRepeat) {
                    dataArray.add(data.get(i));

                }
            }
        }

        mDataList = dataArray;

        if (ArrayUtil.hasData(mSelectedList)) {

            if (null != mDataList && !mDataList.isEmpty() && mDataList.size() > 0) {
                for (int i = 0; i < mSelectedList.size(); i++) {
                    for (int j = 0; j < mDataList.size(); j++) {
                        if (!StringUtil.isEmpty(mSelectedList.get(i).goodsCode) && mSelectedList.get(i).goodsCode.equals(mDataList.get(j).goodsCode)) {
                            // Sets the flag on the caller's bean objects. Nothing here clears it,
                            // so a bean that arrives already ticked stays ticked.
                            mDataList.get(j).isChecked = true;
                        }
                    }
                }

            }

        }

        notifyDataSetChanged();
    }


    private Callback mCallback;


    /**
     * Reports the current state straight away, so the callback passed in must not be null.
     */
    public void setSelectCallback(Callback callback) {
        mCallback = callback;
        List<BbsAssociateGoods> ls = getCheckedGoods();

        if (ls.size() > 0) {
            mCallback.onCheckChange(true);
        } else {
            mCallback.onCheckChange(false);
        }
    }

    public interface Callback {
        void onCheckChange(boolean isSelected);
    }

    /**
     * 获取当前列表中选中的商品
     */
    public ArrayList<BbsAssociateGoods> getCheckedGoods() {
        // Ticked rows of the current list with repeated codes removed. Linked goods outside this
        // list are not included.
        ArrayList<BbsAssociateGoods> selectArray = new ArrayList<>();
        for (int i = 0; i < ArrayUtil.size(mDataList); i++) {
            BbsAssociateGoods goods = mDataList.get(i);
            if (goods.isChecked) {
                boolean isExist = false;
                for (int j = 0; j < selectArray.size(); j++) {
                    if (!StringUtil.isEmpty(goods.goodsCode) && goods.goodsCode.equals(selectArray.get(j).goodsCode)) {
                        isExist = true;
                    }
                }

                if (!isExist) {
                    selectArray.add(goods);
                }

            }

        }

        return selectArray;
    }

    /**
     * Union of linked and ticked goods. Linked A, B with a current list of B unticked and C ticked
     * gives A, C: B is dropped because the user unticked it here.
     */
    public ArrayList<BbsAssociateGoods> getCheckedAllGoods() {
        ArrayList<BbsAssociateGoods> selectArray = new ArrayList<>();
        if (ArrayUtil.hasData(mSelectedList)) {
            for (int i = 0; i < mSelectedList.size(); i++) {
                boolean antRepeat = false;
                for (int j = 0; j < ArrayUtil.size(mDataList); j++) {
                    // A linked item is skipped only when the same code appears in the current list
                    // unticked.
                    if (!mDataList.get(j).isChecked && !StringUtil.isEmpty(mSelectedList.get(i).goodsCode) && mSelectedList.get(i).goodsCode.equals(mDataList.get(j).goodsCode)) {
                        antRepeat = true;
                    }
                }
                for (int j = 0; j < selectArray.size(); j++) {
                    if (!StringUtil.isEmpty(selectArray.get(j).goodsCode) && selectArray.get(j).goodsCode.equals(mSelectedList.get(i).goodsCode)) {
                        antRepeat = true;
                    }
                }
                if (!antRepeat) {
                    selectArray.add(mSelectedList.get(i));

                }
            }
        }


        // Second pass adds current ticked rows whose code is not already in the result.
        for (int i = 0; i < ArrayUtil.size(mDataList); i++) {
            BbsAssociateGoods goods = mDataList.get(i);
            if (goods.isChecked) {
                boolean isExist = false;
                for (int j = 0; j < selectArray.size(); j++) {
                    if (!StringUtil.isEmpty(goods.goodsCode) && goods.goodsCode.equals(selectArray.get(j).goodsCode)) {
                        isExist = true;
                    }
                }

                if (!isExist) {
                    selectArray.add(goods);
                }

            }

        }

        return selectArray;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BbsAssociateViewHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_item_associate_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Cast without a check, since onCreateViewHolder only ever makes this holder type.
        BbsAssociateViewHolder associateViewHolder = (BbsAssociateViewHolder) holder;
        associateViewHolder.setData(mDataList.get(position));

    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDataList);
    }

    class BbsAssociateViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleTV;
        TextView priceTV;
        CheckBox checkBox;
        BbsAssociateGoods data;

        public BbsAssociateViewHolder(View view) {
            super(view);
            this.checkBox = view.findViewById(R.id.checkbox);
            this.imageView = view.findViewById(R.id.iv);
            this.titleTV = view.findViewById(R.id.tv_title);
            this.priceTV = view.findViewById(R.id.tv_price);

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // setChecked calls from setData and from the cap check below also fire this
                    // listener. Skipping non-pressed changes keeps rebinding from rewriting data
                    // or calling back.
                    if (!buttonView.isPressed()) return;
                    if (isChecked) {
                        // data.isChecked is not yet set at this point, so the new row is not
                        // counted. With 20 already selected, the size is 20, which meets the cap,
                        // so the tick is refused.
                        List<BbsAssociateGoods> ut = getCheckedAllGoods();
                        if (ArrayUtil.size(ut) >= MAX_COUNT) {
                            checkBox.setChecked(false);
                            ToastUtil.show(ResourceUtil.getString(R.string.bbs_select_post_relation_limit));
                            return;
                        }

                    }
                    // Writes the state onto the bean itself, so it survives recycling and is what
                    // setData restores.
                    if (data != null) data.isChecked = isChecked;
                    if (mCallback != null) {
                        List<BbsAssociateGoods> ls = getCheckedGoods();
                        if (ls.size() > 0) {
                            mCallback.onCheckChange(true);
                        } else {
                            mCallback.onCheckChange(false);
                        }
                    }
                }
            });

            // A tap on the row, as opposed to the checkbox, opens the goods page from goodsLink.
            view.setOnClickListener(v -> {
                if (ClickUtils.isFastDoubleClick()) return;
                if (data == null) return;
                GlobalApplication.getInstance().goGoodsNative(mContext, data.goodsLink);
            });
        }

        public void setData(BbsAssociateGoods data) {
            this.data = data;
            titleTV.setText(data.goodsName);
            // The symbol is joined directly to the price with no separator.
            priceTV.setText(data.currencySymbol + data.unitPrice);
            DdtImageLoader.loadImage(imageView, data.goodsPic, 200, 200, R.drawable.bg_e5);
            checkBox.setChecked(this.data.isChecked);
        }
    }
}
