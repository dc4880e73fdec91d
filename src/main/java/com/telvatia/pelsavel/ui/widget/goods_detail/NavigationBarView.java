/*
 * Shows the bottom action bar of a goods detail page, with a cart entry and count badge, a
 * favourites toggle, and add-to-cart and buy buttons. The owner calls setGoodsBean to supply the
 * goods. That sets which buttons are enabled and whether a sold-out label shows, and it asks the
 * server whether the goods is already favourited. The answer is stored in isCollected and
 * collectedId, and the favourites click uses them to choose between cancelling and adding. Every
 * click first checks LoginManager.isLogin and opens LoginNewActivity when the user is logged out.
 * The cart badge changes only when the owner calls changeCartNum.
 */
package com.telvatia.pelsavel.ui.widget.goods_detail;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.ShoppingCartActivity;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.daigou.AddCollectionReqBean;
import com.telvatia.pelsavel.http.bean.daigou.AddCollectionResBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.IGoodsDetail;
import com.telvatia.pelsavel.http.bean.goodsdetail.SkusBean;
import com.telvatia.pelsavel.http.bean.user.IsCollectionBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LoginManager;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.List;

/*
* 导航栏
* */
public class NavigationBarView extends LinearLayout implements View.OnClickListener {

    ImageView ivCart, imgFavorites; // 购物车、收藏
    RelativeLayout rlCart;
    Button btnAddCart, btnBuy; // 加入购物车、立即代购
    TextView tvCartNum; // 购物车数量
    private Context context;
    private IGoodsDetail goodsBean;
    /**
     * Set by the status query and by the add and cancel callbacks, and read by the favourites
     * click to choose between cancel and add.
     */
    private boolean isCollected = false; // 判断是否已添加过收藏
    /**
     * Server id of the favourite record, filled from the status query or the add response;
     * cancelCollection does nothing while it is empty.
     */
    private String collectedId; // 收藏Id
    PridalixTextView tvGoodsOffTheShelfOrSoldOut;

    public NavigationBarView(Context context) {
        this(context, null);
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated with this view as its parent, so rootView is the bar itself and the
     * lookups below find the child views inside it.
     */
    public NavigationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View rootView = View.inflate(context, R.layout.layout_daigou_cooperative_product_add_buy, this);
        ivCart = rootView.findViewById(R.id.iv_cart);
        rlCart = rootView.findViewById(R.id.rl_cart);
        imgFavorites = rootView.findViewById(R.id.img_favorites);
        btnAddCart = rootView.findViewById(R.id.btn_add_cart);
        btnBuy = rootView.findViewById(R.id.btn_instance_daigou);
        tvCartNum = rootView.findViewById(R.id.tv_cart_num);
        tvGoodsOffTheShelfOrSoldOut = rootView.findViewById(R.id.tv_goods_off_the_shelf_or_sold_out);

        rlCart.setOnClickListener(this);
        btnAddCart.setOnClickListener(this);
        btnBuy.setOnClickListener(this);
        imgFavorites.setOnClickListener(this);

        setOrientation(HORIZONTAL);
    }

    /**
     * 设置数据，获取是否收藏
     *
     * @param goodsBean
     */
    public void setGoodsBean(IGoodsDetail goodsBean) {
        // goodsBean must not be null, because the lines below read from it without a check.
        this.goodsBean = goodsBean;
        // Starts an asynchronous status request; the favourites icon updates later, in its
        // callback, after the button states below are already set.
        getIsCollection();
        // Type 1 goods use soldOutTag alone, where 0 or 1 means buyable. The other types also need
        // at least one SKU with sellable stock.
        if (goodsBean.businessType() == 1) {
            // Goods of sourceType 1 get only the buy button; add-to-cart is hidden.
            btnAddCart.setVisibility(goodsBean.sourceType() == 1 ? View.GONE : View.VISIBLE);
            if (goodsBean.soldOutTag() == 1 || goodsBean.soldOutTag() == 0) {
                tvGoodsOffTheShelfOrSoldOut.setVisibility(View.GONE);
                setAddAndBuyEnable(true);
            } else {
                setAddAndBuyEnable(false);
                tvGoodsOffTheShelfOrSoldOut.setText(R.string.good_sold_out);
                tvGoodsOffTheShelfOrSoldOut.setVisibility(View.VISIBLE);
            }
        } else {
            if (goodsBean.soldOutTag() == 1) {
                if (!ArrayUtil.hasData(goodsBean.skus())) {
                    setAddAndBuyEnable(false);
                    tvGoodsOffTheShelfOrSoldOut.setText(R.string.goods_sold_out);
                    tvGoodsOffTheShelfOrSoldOut.setVisibility(View.VISIBLE);
                } else {
                    // Stops at the first SKU with stock and returns early. For example, sellable
                    // counts [0, 3] enable the buttons at the second SKU. Counts [0, 0] fall
                    // through to the sold-out state below.
                    for (int i = 0; i < goodsBean.skus().size(); i++) {
                        if (goodsBean.skus().get(i).sellableNum > 0) {
                            setAddAndBuyEnable(true);
                            tvGoodsOffTheShelfOrSoldOut.setVisibility(View.GONE);
                            return;
                        }
                    }
                    setAddAndBuyEnable(false);
                    tvGoodsOffTheShelfOrSoldOut.setText(R.string.goods_sold_out);
                    tvGoodsOffTheShelfOrSoldOut.setVisibility(View.VISIBLE);
                }
            } else {
                // For other types, any soldOutTag other than 1 disables both buttons and shows the
                // good_sold_out text.
                setAddAndBuyEnable(false);
                tvGoodsOffTheShelfOrSoldOut.setText(R.string.good_sold_out);
                tvGoodsOffTheShelfOrSoldOut.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The buttons are only enabled or disabled here; they stay visible, so the sold-out label is
     * shown alongside them.
     */
    private void setAddAndBuyEnable(boolean enabled) {
        btnAddCart.setEnabled(enabled);
        btnBuy.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cart:
                if (LoginManager.isLogin()) {
                    context.startActivity(new Intent(context, ShoppingCartActivity.class));
                } else {
                    context.startActivity(new Intent(context, LoginNewActivity.class));
                }
                break;
            case R.id.img_favorites:
                if (LoginManager.isLogin()) { // 判断是否已登录，未登录则跳到登录界面
                    if (isCollected) { // 已收藏,取消收藏
                        cancelCollection();
                    } else {
                        addToFavorites(); // 添加收藏
                    }
                } else {
                    context.startActivity(new Intent(context, LoginNewActivity.class));
                }
                break;
            case R.id.btn_add_cart:
                if (LoginManager.isLogin()) {
                    // The mode string passed to JumpManager tells the property selector whether
                    // the flow ends in adding to the cart; the buy button passes a different mode.
                    JumpManager.selectGoodsProperty(context, goodsBean, "addCart");
                } else {
                    context.startActivity(new Intent(context, LoginNewActivity.class));
                }
                break;
            case R.id.btn_instance_daigou:
                if (LoginManager.isLogin()) {
                    JumpManager.selectGoodsProperty(context, goodsBean, "daigou&cooperateBuy");
                } else {
                    context.startActivity(new Intent(context, LoginNewActivity.class));
                }
                break;
        }
    }

    /**
     * 改变购物车数量
     */

    public void changeCartNum() {
        // 设置购物车数量
        int cart_num = CachePrefer.getInstance().getInt("cart_num", 0);
        // Reads the count cached under "cart_num", which defaults to 0. For example, 0 or less
        // hides the badge, 42 shows "42", and 150 is capped to "99".
        if (cart_num <= 0) {
            tvCartNum.setText("");
            tvCartNum.setVisibility(INVISIBLE);
        } else if (cart_num <= 99) {
            tvCartNum.setVisibility(VISIBLE);
            tvCartNum.setText(cart_num + "");
        } else {
            tvCartNum.setVisibility(VISIBLE);
            tvCartNum.setText("99");
        }
    }

    /*
     * 是否已收藏
     *
     * */
    public void getIsCollection() {
        // Skips the request when logged out or before setGoodsBean, so the icon keeps its current
        // image.
        if (!LoginManager.isLogin())    return;
        if (null == goodsBean)  return;
        // Type 1 goods are identified by goodsId and all other types by spuCode; addToFavorites
        // sends the same id.
        DaigouApi.isCollected(goodsBean.businessType() == 1 ? goodsBean.goodsId() : goodsBean.spuCode(),
                new HttpBaseResponseCallback<IsCollectionBean>() {

                    @Override
                    public void onSuccess(IsCollectionBean data) {
                        if (data != null) {
                            // In this response, isCollection equal to 0 means already favourited,
                            // and collectionInfo.id is kept so the favourite can be cancelled
                            // later.
                            if (data.isCollection == 0) { // 已收藏
                                isCollected = true;
                                collectedId = data.collectionInfo.id;
                                imgFavorites.setImageResource(R.drawable.icon_favorites_selected);
                            } else { // 未收藏
                                isCollected = false;
                                imgFavorites.setImageResource(R.drawable.icon_favorites_normal);
                            }
                        }
                    }

                    // A failed status query changes nothing, so isCollected keeps its previous
                    // value.
                    @Override
                    public void onError(String message, int code) {

                    }
                }, getClass());
    }

    /*
   * 取消收藏
   *
   * */
    private void cancelCollection() {
        // Returns silently when no favourite id is known, for example when the status query has
        // not succeeded.
        if (StringUtil.isEmpty(collectedId))
            return;
        // The icon and flag are reset only in the success callback; on error the server message is
        // shown and the state is left as it was.
        DaigouApi.cancelFavoritesItem(collectedId, new HttpBaseResponseCallback<List>(){
            @Override
            public void onSuccess(List data) {
                imgFavorites.setImageResource(R.drawable.icon_favorites_normal);
                isCollected = false;
                ToastUtil.show(R.string.favorites_fail_to_cancel);
            }

            @Override
            public void onError(String message, int code) {
                ToastUtil.show(message);
            }
        }, getClass());
    }

    /*
     * 添加收藏
     *
     * */
    private void addToFavorites() {
        // Returns when setGoodsBean has not been called yet.
        if (null == goodsBean)  return;
        AddCollectionReqBean bean = new AddCollectionReqBean();
        // Uses the same id rule as getIsCollection, so the status query and the add request refer
        // to the same goods.
        bean.goodsId = goodsBean.businessType() == 1 ? goodsBean.goodsId() : goodsBean.spuCode();
        bean.goodsName = goodsBean.goodsName();
        // For non-type-1 goods, the numeric innerClassifyId is converted to text.
        bean.goodsCat = goodsBean.businessType() == 1 ? goodsBean.goodsCat() : goodsBean.innerClassifyId() + "";
        bean.goodsIconURL = goodsBean.picUrl();
        // Types 2 and 4 take their price from the first SKU's sellPriceD. Type 1 builds its price
        // from several fields. Any other type leaves goodsSource and goodsPrice unset.
        if (goodsBean.businessType() == 2) {
            bean.goodsSource = "PRIDALIX-SELF-SUPPORT";
            if (ArrayUtil.hasData(goodsBean.skus()) && goodsBean.skus().get(0) != null) {
                bean.goodsPrice = goodsBean.skus().get(0).sellPriceD +"";
            }
        } else if (goodsBean.businessType() == 4){
            bean.goodsSource = "PRIDALIX-PREFERRED";
            if (ArrayUtil.hasData(goodsBean.skus()) && goodsBean.skus().get(0) != null) {
                bean.goodsPrice = goodsBean.skus().get(0).sellPriceD +"";
            }
        } else if (goodsBean.businessType() == 1){
            bean.goodsSource = goodsBean.goodsPrefix();
            String goodPrice = "";
            // Each later check overrides the earlier ones, so seckill wins over promo price, promo
            // range, range and unit price. For example, unit price 10, range "8-12" and no promo
            // or seckill prices give "8-12".
            if(goodsBean.unitPrice() != null && goodsBean.unitPrice().price > 0){
                goodPrice = goodsBean.unitPrice().price+"";
            }
            if(!StringUtil.isEmpty(goodsBean.rangePrice())){
                goodPrice =goodsBean.rangePrice();
            }
            if(!StringUtil.isEmpty(goodsBean.proRangePrice())){
                goodPrice =goodsBean.proRangePrice();
            }
            if(goodsBean.proPrice() != null && goodsBean.proPrice().price > 0){
                goodPrice = goodsBean.proPrice().price+"";
            }
            if(goodsBean.secKillPrice() != null && goodsBean.secKillPrice().price > 0){
                goodPrice = goodsBean.secKillPrice().price+"";
            }
            bean.goodsPrice = goodPrice;
        }
        bean.goodsCatName = goodsBean.goodsCatName();
        bean.goodsURL = goodsBean.goodsLink();
        // shop() is read without a null check, so it must be present on the goods.
        bean.shopId = goodsBean.shop().shopId;
        // The request body is the string form of the request bean.
        DaigouApi.addCollected(bean.toString(), new HttpBaseResponseCallback<AddCollectionResBean>() {
            @Override
            public void onSuccess(AddCollectionResBean data) {
                // The id returned by the server is stored so that the next click can cancel this
                // favourite.
                isCollected = true;
                collectedId = data.collectionId;
                imgFavorites.setImageResource(R.drawable.icon_favorites_selected);
                ToastUtil.show(R.string.favorites_success);
            }

            @Override
            public void onError(String message, int code) {
                ToastUtil.show(message);
            }
        }, getClass());
    }
}
