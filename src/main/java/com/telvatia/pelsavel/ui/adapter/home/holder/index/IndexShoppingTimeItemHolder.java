/*
 * Binds one shopping-time feed entry: product picture, buyer avatar, country flag, product title,
 * masked buyer name, purchase-time label, price and an optional membership badge. Pixel sizes for
 * the avatar and flag come from dimension resources in the constructor and are passed to the image
 * loader in setData. The product picture's click handler reads the last bound data, so a tap
 * before any bind does nothing. Otherwise the tap posts an analytics event, opens the native
 * purchase page for data.goodsLink and sets an analytics tag.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.index;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.bean.home.index.IndexShoppingTimeItem;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

public class IndexShoppingTimeItemHolder extends RecyclerView.ViewHolder {
    private ImageView sdv;
    private TextView userNameTV;
    private TextView goodsNameTV;
    private TextView goodsPriceTV;
    private TextView userDoTV;
    private Context mContext;
    private ImageView countrySdv ;
    private ImageView userSdv;
    int imgWidth ;
    int userSize ;
    int countrySize ;
    int imgHeight;
    /**
     * The last bound entry; the picture click handler reads it to decide whether and where to
     * jump.
     */
    private IndexShoppingTimeItem data;
    private ImageView imgPrimeType;
    public IndexShoppingTimeItemHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        userNameTV = (TextView) itemView.findViewById(R.id.tv_name);
        userDoTV = (TextView) itemView.findViewById(R.id.tv_do);
        goodsPriceTV = (TextView) itemView.findViewById(R.id.tv_goods_price);
        goodsNameTV = (TextView) itemView.findViewById(R.id.tv_good_name);
        sdv = (ImageView) itemView.findViewById(R.id.sdv);
        countrySdv = (ImageView) itemView.findViewById(R.id.sdv_country);
        userSdv = (ImageView) itemView.findViewById(R.id.sdv_user);
        imgPrimeType =  itemView.findViewById(R.id.img_prime_type);

        // Sizes are read through the application instance, not the item's context, so they depend
        // only on app resources and screen width.
        imgWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance())/2;
        userSize = BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dim72);
        countrySize = BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dim54);
        imgHeight = BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dim612);

        sdv.setOnClickListener(view -> {
            if (data != null) {
                TCEvent.postEvent("首页-", "购物时报入口");
                JumpManager.goDaigouNative(mContext, data.goodsLink);
                PridalixAnalysis.setNtag("Home-live-procuct-app");
            }
        });
    }


    /**
     * 买家名称以星号遮挡后显示
     */
    public void setData(IndexShoppingTimeItem data) {
        this.data = data;
        // The product picture is requested at 400 by 400 pixels with a square placeholder; the
        // avatar and flag use the sizes computed in the constructor.
        DdtImageLoader.loadImage(sdv, data.goodsPicUrl, 400,400, R.drawable.default_square_back);
        DdtImageLoader.loadImage(userSdv,data.buyerAvatar,userSize,userSize,R.drawable.pc_user_header);
        DdtImageLoader.loadImage(countrySdv,data.statePicUrl,countrySize,countrySize,R.drawable.default_loading_img_s);
        goodsNameTV.setText(data.goodsTitle);
        String userName =  data.buyerName;
        // An empty or null name is set as is. A non-empty name is masked by
        // StringUtil.getStarStringV2, and the whole masked text is coloured grey (0xFF999999).
        if (TextUtils.isEmpty(userName)) {
            userNameTV.setText(userName);
        } else {
            String encodeNameV2 = StringUtil.getStarStringV2(userName);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(encodeNameV2);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFF999999), 0, encodeNameV2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            userNameTV.setText(spannableStringBuilder);
        }

        // doText is empty, and the label hidden, when timeName is missing.
        String doText = StringUtil.isEmpty(data.timeName) ? "" : data.timeName + BaseApplication.getInstance().getResources().getString(R.string.buy);
        if (!StringUtil.isEmpty(doText)) {
            userDoTV.setVisibility(View.VISIBLE);
            userDoTV.setText(doText);
        }else {
            userDoTV.setVisibility(View.GONE);
        }
        String currencySymbol = "";
        if(!StringUtil.isEmpty(data.currencySymbol)){
            currencySymbol = data.currencySymbol;
        }
        // A missing currency symbol becomes an empty prefix, so the price shows without a null
        // prefix. The amount is formatted by NumberUtil.toCeilStringWith2Point.
        String goodsPriceFormat = currencySymbol + NumberUtil.toCeilStringWith2Point(data.goodsPrice);
        goodsPriceTV.setText(goodsPriceFormat);

        // The badge type is matched after lower-casing, so PrimeP1 and PRIMEP1 both pick the p1
        // drawable. Any other non-empty value hides the badge, as an empty one does.
        if(StringUtil.isEmpty(data.userLevelType)){
            imgPrimeType.setVisibility(View.GONE);
        }else if("primep1".equals(data.userLevelType.toLowerCase())){
            imgPrimeType.setVisibility(View.VISIBLE);
            imgPrimeType.setImageResource(R.drawable.index_prime_p1);
        }else if("primep2".equals(data.userLevelType.toLowerCase())){
            imgPrimeType.setVisibility(View.VISIBLE);
            imgPrimeType.setImageResource(R.drawable.index_prime_p2);
        }else{
            imgPrimeType.setVisibility(View.GONE);
        }
    }


}
