/*
 * Shows a goods detail's promotions as a flow of tags, each a name/content pair. setGoodsDetail
 * stores the detail and builds at most one discount entry from saleInfo, plus an optional gift
 * entry from promotionText. setSelectedPromotionInfo rebuilds the list from a chosen promotion
 * plus the same gift entry, using the stored detail. Each build hides the view when it yields no
 * entry; otherwise it shows the view and passes the list to the adapter created in init.
 */
package com.telvatia.pelsavel.ui.widget.goods_detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.home.adapter.DaigouAtyTagAdapter;
import com.telvatia.pelsavel.home.bean.AtyBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.IGoodsDetail;
import com.telvatia.pelsavel.http.bean.goodsdetail.SaleInfoBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.LanguageManager;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情 活动
 */
public class GoodsDetailActivitesView extends LinearLayout {
    private TagFlowLayout mTagFlowLayout;
    private DaigouAtyTagAdapter tagAdapter;

    public GoodsDetailActivitesView(Context context) {
        this(context, null);
    }

    public GoodsDetailActivitesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailActivitesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.layout_goods_detail_activites_view, this);
        mTagFlowLayout = view.findViewById(R.id.tag_flow_layout_activity);
        // The adapter is attached once here; every later update goes through tagAdapter.setData.
        this.tagAdapter = new DaigouAtyTagAdapter(getContext());
        mTagFlowLayout.setAdapter(tagAdapter);

    }

    /**
     * Stored so that setSelectedPromotionInfo can add the gift entry; it stays null until a
     * non-null detail is passed.
     */
    private IGoodsDetail goodsDetail;

    public void setGoodsDetail(IGoodsDetail goodsDetail) {
        // A null detail returns at once, leaving the previous tags and visibility unchanged.
        if (goodsDetail == null) {
            return;
        }
        this.goodsDetail = goodsDetail;
        setActivity();
    }

    /**
     * 满减活动
     */
    private void setActivity() {
        List<AtyBean> beans = new ArrayList<>();
        // A hasShopPro of -1 skips discount entries. A value of 1 uses the shop-level
        // promotionInfo, and 0 picks from the per-product list. Any other value adds no discount
        // entry here.
        if (goodsDetail.saleInfo() != null && goodsDetail.saleInfo().hasShopPro != -1) {
            List<SaleInfoBean.SpuPromotionInfo> spuPromotionInfoList = goodsDetail.saleInfo().spuPromotionInfoList;
            if (goodsDetail.saleInfo().hasShopPro == 1 && goodsDetail.saleInfo().promotionInfo != null) {
                AtyBean atyBean = new AtyBean();
                // Type 1 maps to _cn_full_down, type 2 to _cn_full_fold, and any other type to
                // promotion_red_tip; the loop below and setSelectedPromotionInfo use the same
                // mapping.
                int type = goodsDetail.saleInfo().promotionInfo.promotionType;
                if (type == 1) {
                    atyBean.atyName = getResources().getString(R.string._cn_full_down);
                } else if (type == 2) {
                    atyBean.atyName = getResources().getString(R.string._cn_full_fold);
                } else {
                    atyBean.atyName = getResources().getString(R.string.promotion_red_tip);
                }
                // Here the EN description is chosen when isEnglish is true and the CN one
                // otherwise; the loop below tests isChinese instead.
                atyBean.atyContent = LanguageManager.isEnglish() ? goodsDetail.saleInfo().promotionInfo.promotionDescEN : goodsDetail.saleInfo().promotionInfo.promotionDescCN;
                beans.add(atyBean);
            } else if (goodsDetail.saleInfo().hasShopPro == 0 && ArrayUtil.hasData(spuPromotionInfoList)) {
                // The loop takes the first entry whose promotionInfo is non-null and has a
                // non-empty promotionName, then stops at the break. Example: for entries [null
                // info, empty name, A, B], only A is shown.
                for (SaleInfoBean.SpuPromotionInfo spuPromotionInfo : spuPromotionInfoList) {
                    SaleInfoBean.PromotionInfo promotionInfo = spuPromotionInfo.promotionInfo;
                    if (promotionInfo != null && !StringUtil.isEmpty(promotionInfo.promotionName)) {
                        AtyBean atyBean = new AtyBean();
                        atyBean.atyContent = LanguageManager.isChinese() ? promotionInfo.promotionDescCN : promotionInfo.promotionDescEN;
                        int type = promotionInfo.promotionType;
                        if (type == 1) {
                            atyBean.atyName = getResources().getString(R.string._cn_full_down);
                        } else if (type == 2) {
                            atyBean.atyName = getResources().getString(R.string._cn_full_fold);
                        } else {
                            atyBean.atyName = getResources().getString(R.string.promotion_red_tip);
                        }
                        beans.add(atyBean);
                        break;
                    }
                }
            }
        }

        //赠品活动
        if (!StringUtil.isEmpty(goodsDetail.promotionText())) {
            AtyBean atyBean = new AtyBean();
            atyBean.atyName = getResources().getString(R.string.goods_full_of_gifts);
            atyBean.atyContent = goodsDetail.promotionText();
            beans.add(atyBean);
        }

        // When the list is empty the view is hidden without calling setData, so the adapter keeps
        // its previous list.
        if (ArrayUtil.hasData(beans)) {
            setVisibility(View.VISIBLE);
            tagAdapter.setData(beans);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the shown tags with the selected promotion plus the gift entry. A null or unnamed
     * promotion leaves only the gift entry. Before setGoodsDetail has run, goodsDetail is null, so
     * only the promotion entry can appear.
     */
    public void setSelectedPromotionInfo(SaleInfoBean.PromotionInfo promotionInfo) {
        //满减活动
        List<AtyBean> beans = new ArrayList<>();
        if (promotionInfo != null && !StringUtil.isEmpty(promotionInfo.promotionName)) {
            AtyBean atyBean = new AtyBean();
            // Picks the CN description when isChinese is true and the EN one otherwise.
            atyBean.atyContent = LanguageManager.isChinese() ? promotionInfo.promotionDescCN : promotionInfo.promotionDescEN;
            int type = promotionInfo.promotionType;
            if (type == 1) {
                atyBean.atyName = getResources().getString(R.string._cn_full_down);
            } else if (type == 2) {
                atyBean.atyName = getResources().getString(R.string._cn_full_fold);
            }else {
                atyBean.atyName = getResources().getString(R.string.promotion_red_tip);
            }
            beans.add(atyBean);
        }
        //赠品活动
        if (goodsDetail != null && !StringUtil.isEmpty(goodsDetail.promotionText())) {
            AtyBean atyBean = new AtyBean();
            atyBean.atyName = getResources().getString(R.string.goods_full_of_gifts);
            atyBean.atyContent = goodsDetail.promotionText();
            beans.add(atyBean);
        }
        if (ArrayUtil.hasData(beans)) {
            setVisibility(View.VISIBLE);
            tagAdapter.setData(beans);
        } else {
            setVisibility(View.GONE);
        }
    }
}
