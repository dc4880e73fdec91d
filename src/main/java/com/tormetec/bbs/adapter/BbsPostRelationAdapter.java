/*
 * Lists goods that can be linked to a post, each with a checkbox, a picture, a name and a price. A
 * checkbox toggle is stored in the goods object's own isRelationChecked flag, so the choice
 * outlives row recycling and rebinds. After each user toggle the registered callback receives the
 * full checked list, which getCheckedGoods rebuilds in list order. Tapping a row passes the goods
 * link to GlobalApplication's goGoodsNative.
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

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.home.community.BbsAssociateGoods;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.ArrayList;

public class BbsPostRelationAdapter extends RecyclerView.Adapter{

    private ArrayList<BbsAssociateGoods> mDatas;
    private Context mContext;
    private Callback mCallback;


    public BbsPostRelationAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_item_associate_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyHolder){
            ((MyHolder) holder).setDatas(mDatas.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDatas);
    }

    /**
     * Optional; without it, toggles still update the goods flags but no one is told.
     */
    public void setCheckCallback(Callback callback) {
        mCallback = callback;
    }

    public void setDatas(ArrayList<BbsAssociateGoods> beans){
        this.mDatas = beans;
        notifyDataSetChanged();
    }

    /**
     * Builds a new list on each call from the flags, in display order; it is empty when there are
     * no goods or none are checked.
     */
    public ArrayList<BbsAssociateGoods> getCheckedGoods(){
        ArrayList<BbsAssociateGoods> list = new ArrayList<>();
        for(int i = 0; i < ArrayUtil.size(mDatas); i++){
            if (mDatas.get(i).isRelationChecked){
                list.add(mDatas.get(i));
            }
        }
        return list;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        ImageView imageView;
        TextView titleTV;
        TextView priceTV;

        BbsAssociateGoods mBbsAssociateGoods;

        public MyHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            imageView = itemView.findViewById(R.id.iv);
            titleTV = itemView.findViewById(R.id.tv_title);
            priceTV = itemView.findViewById(R.id.tv_price);

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // setChecked in setDatas also fires this listener while binding. Only a change
                    // made while the box is pressed counts as a user toggle, so binding never
                    // rewrites the flag or calls back.
                    if (!buttonView.isPressed()) {
                        return;
                    }
                    if(mBbsAssociateGoods != null){
                        mBbsAssociateGoods.isRelationChecked = isChecked;
                    }
                    if (mCallback != null){
                        mCallback.onCheckChange(getCheckedGoods());
                    }
                }
            });
            // Ignores fast repeat taps and taps on a holder that has not been bound yet.
            itemView.setOnClickListener(view -> {
                if(ClickUtils.isFastDoubleClick()){
                    return;
                }
                if (mBbsAssociateGoods == null){
                    return;
                }
                GlobalApplication.getInstance().goGoodsNative(mContext,mBbsAssociateGoods.goodsLink);
            });

        }

        public void setDatas(BbsAssociateGoods bbsAssociateGoods) {
            mBbsAssociateGoods = bbsAssociateGoods;
            titleTV.setText(mBbsAssociateGoods.goodsName);
            // Without a preformatted price, the symbol and unit price are joined, so "¥" and "9.9"
            // give "¥9.9".
            if(StringUtil.isEmpty(mBbsAssociateGoods.currenprice)){
                priceTV.setText(mBbsAssociateGoods.currencySymbol + mBbsAssociateGoods.unitPrice);
            }else{
                priceTV.setText(mBbsAssociateGoods.currenprice);
            }
            DdtImageLoader.loadImage(imageView, mBbsAssociateGoods.goodsPic, 200, 200, R.drawable.bg_e5);
            // Restores the stored choice, since a recycled checkbox may still show the previous
            // item's state.
            checkBox.setChecked(mBbsAssociateGoods.isRelationChecked);
        }
    }

    public interface Callback{
        void onCheckChange(ArrayList<BbsAssociateGoods> checkedGoods);
    }
}
