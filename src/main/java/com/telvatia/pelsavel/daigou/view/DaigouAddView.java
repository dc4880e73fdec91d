/*
 * Action bar for one goods item: a cart entry with a count badge, a favorites toggle, and
 * add-to-cart and buy buttons, all inflated from one layout. The host passes the goods through
 * setGoodsBean, which at once asks the server whether the item is a favorite. That reply sets
 * isCollected and collectedId, and a later tap on the favorites icon reads them to choose between
 * adding and cancelling. Every tap first checks login and opens the login screen when signed out.
 * The host calls changeCartNum to refresh the badge from the cached cart count, and
 * setAddAndBuyEnable to switch both purchase buttons.
 */
package com.telvatia.pelsavel.daigou.view;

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
import com.telvatia.pelsavel.daigou.activity.CooperativeGoodsDetailActivity;
import com.telvatia.pelsavel.daigou.activity.ShoppingCartActivity;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.daigou.AddCollectionReqBean;
import com.telvatia.pelsavel.http.bean.daigou.AddCollectionResBean;
import com.telvatia.pelsavel.http.bean.user.IsCollectionBean;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.secondhand.dialog.SecondDetailBuyKownDialog;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LoginManager;

import java.util.List;

import okhttp3.Request;

public class DaigouAddView extends LinearLayout implements View.OnClickListener {
    ImageView ivCart;
    RelativeLayout rlCart;
    ImageView imgFavorites;
    Button btnAddCart;
    Button btnBuy;
    TextView tvCartNum;

    //收藏状态
    private boolean isCollected;
    /**
     * Server id of this item's favorite record, set by getIsCollection or by a successful add;
     * cancelCollection needs it and does nothing while it is empty.
     */
    private String collectedId;

    private Context context;
    /**
     * Null until setGoodsBean is called; the favorites query, adding a favorite and the
     * add-to-cart button all skip their work while it is null.
     */
    private VirtualGoodsBean goodsBean;//商品属性实体类

    public DaigouAddView(Context context) {
        this(context, null);
    }

    public DaigouAddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain to this one. The layout is inflated with this view as its
     * parent, so its children become children of this LinearLayout, which is then laid out
     * horizontally.
     */
    public DaigouAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View view = View.inflate(context, R.layout.layout_daigou_cooperative_product_add_buy, this);
        initView(view);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Click handling is attached to the cart area rl_cart rather than to the cart icon, plus the
     * favorites icon and both buttons, and all of them go to onClick.
     */
    private void initView(View view) {

        ivCart = (ImageView) view.findViewById(R.id.iv_cart);
        rlCart = (RelativeLayout) view.findViewById(R.id.rl_cart);
        imgFavorites = (ImageView) view.findViewById(R.id.img_favorites);
        btnAddCart = (Button) view.findViewById(R.id.btn_add_cart);
        btnBuy = (Button) view.findViewById(R.id.btn_instance_daigou);
        tvCartNum = (TextView) view.findViewById(R.id.tv_cart_num);
        rlCart.setOnClickListener(this);
        btnAddCart.setOnClickListener(this);
        btnBuy.setOnClickListener(this);
        imgFavorites.setOnClickListener(this);
    }

    /**
     * Stores the goods and immediately refreshes the favorites icon from the server, so it should
     * be called again whenever the shown item changes.
     */
    public void setGoodsBean(VirtualGoodsBean goodsBean) {
        this.goodsBean = goodsBean;
        getIsCollection();
    }

    public void setAddAndBuyEnable(boolean enable) {
        btnAddCart.setEnabled(enable);
        btnBuy.setEnabled(enable);
    }

    @Override
    public void onClick(View v) {
        // Each branch checks login first and opens the login screen when signed out, so none of
        // the actions below runs for a guest.
        int id = v.getId();
        if (id == R.id.rl_cart) {
            if (LoginManager.isLogin()) {
                context.startActivity(new Intent(context, ShoppingCartActivity.class));
            } else {
                context.startActivity(new Intent(context, LoginNewActivity.class));
            }
        } else if (id == R.id.img_favorites) {
            if (LoginManager.isLogin()) {
                if (isCollected) { //取消收藏
                    cancelCollection();
                } else { //收藏
                    addToFavorites();
                }
            } else {
                context.startActivity(new Intent(context, LoginNewActivity.class));
            }
        } else if (id == R.id.btn_add_cart) {
            if (LoginManager.isLogin()) {
                if (goodsBean != null) {
                    // Add-to-cart first shows a confirmation dialog, and only its confirm callback
                    // opens the property picker with mode "addCart". While goodsBean is null the
                    // dialog is not shown at all.
                    new SecondDetailBuyKownDialog(context, new SecondDetailBuyKownDialog.BuySureCallback() {
                        @Override
                        public void sureCallback() {
                            if (goodsBean != null) {
                                JumpManager.selectVirtualProperty(context, goodsBean, "addCart");
                            }
                        }
                    }).show();
                }
            } else {
                context.startActivity(new Intent(context, LoginNewActivity.class));
            }
        } else if (id == R.id.btn_instance_daigou) {
            if (LoginManager.isLogin()) {
                // Unlike add-to-cart, this dialog opens even without goods, and the null check
                // inside the callback makes confirming do nothing. The picker is opened with mode
                // "cooperateBuy" instead of "addCart".
                new SecondDetailBuyKownDialog(context, new SecondDetailBuyKownDialog.BuySureCallback() {
                    @Override
                    public void sureCallback() {
                        if (goodsBean != null) {
                            JumpManager.selectVirtualProperty(context, goodsBean, "cooperateBuy");
                        }
                    }
                }).show();
            } else {
                context.startActivity(new Intent(context, LoginNewActivity.class));
            }
        }
    }

    /**
     * Reads the cart count cached under "cart_num", defaulting to 0, and shows it as a badge. The
     * badge is hidden for 0 or less, shows the number for 1 to 99, and stays at "99" above that,
     * so 150 shows 99.
     */
    public void changeCartNum() {
        int cart_num = CachePrefer.getInstance().getInt("cart_num", 0);
        if (cart_num <= 0) {
            tvCartNum.setText("");
            tvCartNum.setVisibility(View.INVISIBLE);
        } else if (cart_num <= 99) {
            tvCartNum.setVisibility(View.VISIBLE);
            tvCartNum.setText(cart_num + "");
        } else {
            tvCartNum.setVisibility(View.VISIBLE);
            tvCartNum.setText("99");
        }
    }

    /**
     * Asks the server whether the current item is a favorite, keyed by its spuCode as a string,
     * and updates the icon, isCollected and collectedId. It returns silently when signed out or
     * when no goods are set. Errors and null responses are ignored and leave the previous state.
     */
    public void getIsCollection() {
        if (!LoginManager.isLogin()) {
            return;
        }
        if (goodsBean == null) {
            return;
        }
        DaigouApi.isCollected(goodsBean.getSpuCode() + "", new HttpBaseResponseCallback<IsCollectionBean>() {
            @Override
            public void onSuccess(IsCollectionBean response) {
                if (response != null) {
                    // isCollection 为 0 表示已收藏
                    if (response.isCollection == 0) {
                        isCollected = true;
                        collectedId = response.collectionInfo.id;
                        imgFavorites.setImageResource(R.drawable.icon_favorites_selected);
                    } else {
                        isCollected = false;
                        imgFavorites.setImageResource(R.drawable.icon_favorites_normal);
                    }
                }
            }

            @Override
            public void onError(String error, int code) {
            }
        }, getClass());
    }

    /**
     * 取消收藏
     */
    private void cancelCollection() {
        // Without a known favorite id there is nothing to cancel, so the tap is ignored.
        if (StringUtil.isEmpty(collectedId)) {
            return;
        }
        DaigouApi.cancelFavoritesItem(collectedId, new HttpBaseResponseCallback<List>() {

            // The loading overlay is shown and hidden only when the host context is a
            // CooperativeGoodsDetailActivity; in any other host the request runs without it.
            @Override
            public void onBefore(Request request, int id) {
                if (DaigouAddView.this.context instanceof CooperativeGoodsDetailActivity) {
                    (((CooperativeGoodsDetailActivity) DaigouAddView.this.context)).showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                if (DaigouAddView.this.context instanceof CooperativeGoodsDetailActivity) {
                    (((CooperativeGoodsDetailActivity) DaigouAddView.this.context)).hiddenLoading();
                }
            }

            // On success the icon and flag go back to not-favorite. collectedId keeps its old
            // value until the next successful add replaces it.
            @Override
            public void onSuccess(List response) {
                imgFavorites.setImageResource(R.drawable.icon_favorites_normal);
                isCollected = false;
                ToastUtil.show(R.string.favorites_fail_to_cancel);
            }

            @Override
            public void onError(String error, int code) {
                ToastUtil.show(error);
            }
        }, getClass());
    }


    /**
     * 加入收藏列表
     */
    private void addToFavorites() {
        if (goodsBean == null) {
            return;
        }
        // The add request is built from the goods fields; goodsURL is always sent empty.
        AddCollectionReqBean reqBean = new AddCollectionReqBean();
        reqBean.goodsId = goodsBean.getSpuCode(); //商品ID（spuCode，非originalId）
        reqBean.goodsName = goodsBean.getProductName(); //商品标题
        reqBean.goodsCat = goodsBean.getInnerClassifyId() + ""; //商品分类ID
        reqBean.goodsIconURL = goodsBean.getProductMainPicture(); //商品主图URL
        // goodsSource is set only for business types 2 and 4; any other type leaves it unset.
        if (goodsBean.getBusinessType() == 2) { //商品来源标记
            reqBean.goodsSource = "PRIDALIX-SELF-SUPPORT";
        } else if (goodsBean.getBusinessType() == 4) {
            reqBean.goodsSource = "PRIDALIX-PREFERRED";
        }
        // The price comes from the first SKU's sell price. It is left unset when the SKU list has
        // no data or its first entry is null.
        if (ArrayUtil.hasData(goodsBean.getSkus()) && goodsBean.getSkus().get(0) != null) {
            reqBean.goodsPrice = goodsBean.getSkus().get(0).getSellPriceD() + ""; //商品价格
        }
        reqBean.goodsCatName = goodsBean.productClassifyStr; //分类标题
        reqBean.goodsURL = ""; //商品链接
        reqBean.shopId = goodsBean.getShopId(); //商品店铺Id
        // The request bean is sent in its toString() form.
        DaigouApi.addCollected(reqBean.toString(), new HttpBaseResponseCallback<AddCollectionResBean>() {

            @Override
            public void onSuccess(AddCollectionResBean response) {
                // The returned collectionId becomes collectedId, so the next tap can cancel
                // without a fresh query.
                isCollected = true;
                collectedId = response.collectionId;
                imgFavorites.setImageResource(R.drawable.icon_favorites_selected);
                ToastUtil.show(R.string.favorites_success);
            }

            @Override
            public void onError(String error, int code) {
                ToastUtil.show(error);
            }
        }, getClass());
    }
}
