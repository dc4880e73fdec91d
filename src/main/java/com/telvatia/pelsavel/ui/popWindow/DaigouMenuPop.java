/*
 * Popup menu for the agent-buying web view with two actions: loading the site's cart URL in the
 * web view, or sharing the page currently shown. Sharing first fetches goods info for the current
 * URL behind a loading dialog. It then passes the result, or null when the request fails, to
 * share, which uses a default logo and generic texts for anything missing. The static share
 * overloads build a Chinese and an English link, add an optional partner code, and each ends in
 * showShare, which opens UnionShareDialog_2.
 */
package com.telvatia.pelsavel.ui.popWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.URLManager;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.daigou.DaigouBean;
import com.telvatia.pelsavel.http.bean.daigou.DaigouProductBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.IGoodsDetail;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.model.manager.M1688Manager;
import com.telvatia.pelsavel.model.manager.UnionManager;
import com.telvatia.pelsavel.model.manager.webview.IDaigouWebView;
import com.telvatia.pelsavel.model.shopping.GoodsTypePaser;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.ui.dialog.common.UnionShareDialog_2;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.dialog.LoadingDialog;

import java.net.URLEncoder;

public class DaigouMenuPop extends PopupWindow {

    public DaigouMenuPop(Activity context, DaigouBean daigouBean, GoodsTypePaser mGoodsTypePaser, IDaigouWebView iDaigouVWebView, String currentUrl) {
        final View view = View.inflate(context, R.layout.pop_daigou_menu, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(getDrawable());

        TextView tvName = (TextView) view.findViewById(R.id.tv_cart);

        // The English title is used only when the app language is English; an empty name is
        // dropped along with its trailing space, leaving just the cart label.
        String name = LanguageManager.isEnglish() ? daigouBean.getTitle_en() : daigouBean.getTitle();
        tvName.setText((StringUtil.isEmptyOrNull(name) ? "" : name + " ") + context.getString(R.string.shoppingcart));

        // A missing cart URL shows an error toast instead of loading anything; the popup closes
        // either way.
        view.findViewById(R.id.ll_cart).setOnClickListener(v -> {
            String cart = daigouBean.getCart();
            if (!StringUtil.isEmpty(cart)) {
                iDaigouVWebView.loadUrl(cart);
            } else {
                ToastUtil.show(R.string.cart_url_error);
            }
            dismiss();
        });

        // For URLs that M1688Manager.is1688 recognises, visibility follows showBuy; for any other
        // URL the share row shows only when getUrlType returns a non-zero value.
        View shareView = view.findViewById(R.id.ll_share);
        boolean isShowShare = M1688Manager.is1688(currentUrl) ?
                M1688Manager.showBuy(currentUrl) : mGoodsTypePaser.getUrlType(currentUrl) != 0;
        shareView.setVisibility(isShowShare ? View.VISIBLE : View.GONE);
        // The popup is dismissed right after the request starts; the loading and share dialogs are
        // built on the passed context, not on the popup.
        shareView.setOnClickListener(v -> {
            getGoodsInfoFromServer(context, currentUrl);
            dismiss();
        });
    }

    /**
     * A fully transparent oval, so the popup has a background set without any visible backdrop of
     * its own.
     */
    private Drawable getDrawable() {
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.getPaint().setColor(0x00000000);
        return oval;
    }

    private void getGoodsInfoFromServer(Context context, String currentUrl) {
        // With no network or an empty URL, the method stops here with a network-error toast, and
        // no loading dialog or share dialog appears.
        if (!NetworkUtil.isNetworkAvailable() || StringUtil.isEmpty(currentUrl)) {
            ToastUtil.show(R.string.net_error);
            return;
        }

        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        // The loading dialog is dismissed in onAfter rather than in each result branch.
        DaigouApi.getDaigouGoodsInfoDgWeb(currentUrl, "1", "0", 1, new HttpBaseResponseCallback2<DaigouProductBean>() {
            @Override
            public void onSuccess(BaseResponse<DaigouProductBean> response) {
                share(context, response.data, currentUrl);
            }

            @Override
            public void onError(String error, int errorCode) {
                //错误的话浏览中的页面还可以分享
                share(context, null, currentUrl);
            }

            @Override
            public void onAfter(int id) {
                loadingDialog.dismiss();
            }
        }, context.getClass());
    }

    /**
     * Picture and name come from the bean when it is present. The link points at the mobile site's
     * goods-detail page with currentUrl URL-encoded as its url parameter, plus a plain partnercode
     * parameter when UnionManager has a code.
     */
    public static void share(Context context, DaigouProductBean bean, String currentUrl) {
        try {
            String imageUrl = bean == null ? null : bean.getPicUrl();
            String name = bean == null ? null : bean.getGoodsName();

            if (!StringUtil.isEmpty(imageUrl)) {
                if (!imageUrl.startsWith("http")) {
                    imageUrl = "http:" + imageUrl;
                }
            } else {
                imageUrl = "http://static.shop.example/images/app/icon/logo_app.png";
            }

            String code = UnionManager.getUnionCode();
            // URLEncoder.encode with a charset name declares a checked exception. The catch below
            // turns that, or a null currentUrl, into a printed stack trace, and no dialog opens.
            String enUrl = URLManager.getMUrl() + "en/goodsdetail/?url=" + URLEncoder.encode(currentUrl, "utf-8") +
                    (StringUtil.isEmpty(code) ? "" : "&partnercode=" + code);
            String cnUrl = URLManager.getMUrl() + "cn/goodsdetail/?url=" + URLEncoder.encode(currentUrl, "utf-8") +
                    (StringUtil.isEmpty(code) ? "" : "&partnercode=" + code);

            // Titles are fixed; a missing name falls back to generic Chinese and English share
            // texts.
            showShare(context, "Tradeloop-中国商品代购平台", "Tradeloop- Shopping Agent Platform for Chinese Products",
                    StringUtil.isEmpty(name)? "精品商品分享": name,
                    StringUtil.isEmpty(name)? "There are the high-quality goods to share for you": name,
                    cnUrl, enUrl, imageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares a virtual item using its first SPU image and its product name, and links to the
     * virtualgoods page for id. With a partner code, both the code and the logged-in user id are
     * appended as plain query parameters; without one, neither is.
     */
    public static void shareVirtual(Context context, VirtualGoodsBean bean, String id, String code) {
        try {
            // A null bean and an empty image list both give no image, so the logo fallback
            // applies.
            String imageUrl = bean == null || !ArrayUtil.hasData(bean.getSpuImgs())? null : bean.getSpuImgs().get(0);
            String name = bean == null ? null : bean.getProductName();

            if (!StringUtil.isEmpty(imageUrl)) {
                if (!imageUrl.startsWith("http")) {
                    imageUrl = "http:" + imageUrl;
                }
            } else {
                imageUrl = "http://static.shop.example/images/app/icon/logo_app.png";
            }

            String enUrl = URLManager.getMUrl() + "en/virtualgoods/?id=" + id +
                    (StringUtil.isEmpty(code) ? "" : "&partnercode=" + code + "&userId=" + LoginPrefer.getUserId());
            String cnUrl = URLManager.getMUrl() + "cn/virtualgoods/?id=" + id +
                    (StringUtil.isEmpty(code) ? "" : "&partnercode=" + code + "&userId=" + LoginPrefer.getUserId());

            showShare(context, "Tradeloop-中国商品代购平台", "Tradeloop- Shopping Agent Platform for Chinese Products",
                    StringUtil.isEmpty(name)? "精品商品分享": name,
                    StringUtil.isEmpty(name)? "There are the high-quality goods to share for you": name,
                    cnUrl, enUrl, imageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares a link the caller supplies, with the caller's image and name; the url argument is
     * passed as both the Chinese and the English link.
     */
    public static void share(Context context, String imageUrl, String name, String url, String cnUrl, String enUrl) {
        try {
            if (!StringUtil.isEmpty(imageUrl)) {
                if (!imageUrl.startsWith("http")) {
                    imageUrl = "http:" + imageUrl;
                }
            } else {
                imageUrl = "http://static.shop.example/images/app/icon/logo_app.png";
            }

            showShare(context, "Tradeloop-中国商品代购平台", "Tradeloop- Shopping Agent Platform for Chinese Products",
                    StringUtil.isEmpty(name)? "精品商品分享": name,
                    StringUtil.isEmpty(name)? "There are the high-quality goods to share for you": name,
                    url, url, imageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A non-empty currentUrl selects a goods-detail link built from it; otherwise the link is the
     * virtualgoods page for id.
     */
    public static void share(Context context, IGoodsDetail bean, String currentUrl, String id, String code) {
        try {
            String imageUrl = bean == null || !ArrayUtil.hasData(bean.itemImgs()) ? null : bean.itemImgs().get(0);
            String name = bean == null ? null : bean.goodsName();

            if (!StringUtil.isEmpty(imageUrl)) {
                if (!imageUrl.startsWith("http")) {
                    imageUrl = "http:" + imageUrl;
                }
            } else {
                imageUrl = "http://static.shop.example/images/app/icon/logo_app.png";
            }

            String enUrl, cnUrl;
            if (!StringUtil.isEmpty(currentUrl)) {
                // Here the partner code and user id are appended already percent-encoded, with %26
                // for "&" and %3D for "=". They therefore become part of the encoded url value
                // rather than separate parameters of the detail page.
                enUrl = URLManager.getMUrl() + "en/goodsdetail/?url=" + URLEncoder.encode(currentUrl, "utf-8") +
                        (StringUtil.isEmpty(code) ? "" : "%26partnercode%3D" + code + "%26userId%3D" + LoginPrefer.getUserId());
                cnUrl = URLManager.getMUrl() + "cn/goodsdetail/?url=" + URLEncoder.encode(currentUrl, "utf-8") +
                        (StringUtil.isEmpty(code) ? "" : "%26partnercode%3D" + code + "%26userId%3D" + LoginPrefer.getUserId());
            } else {
                enUrl = URLManager.getMUrl() + "en/virtualgoods/?id=" + id +
                        (StringUtil.isEmpty(code) ? "" : "&partnercode=" + code + "&userId=" + LoginPrefer.getUserId());
                cnUrl = URLManager.getMUrl() + "cn/virtualgoods/?id=" + id +
                        (StringUtil.isEmpty(code) ? "" : "&partnercode=" + code + "&userId=" + LoginPrefer.getUserId());
            }

            showShare(context, "Tradeloop-中国商品代购平台", "Tradeloop- Shopping Agent Platform for Chinese Products",
                    StringUtil.isEmpty(name)? "精品商品分享": name,
                    StringUtil.isEmpty(name)? "There are the high-quality goods to share for you": name,
                    cnUrl, enUrl, imageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Each share overload ends here, passing null as the dialog's last argument.
     */
    private static void showShare(final Context context, final String cnTitle, final String enTitle, final String cnContent, final String enContent, final String cnUrl, final String enUrl, final String iconUrl) {
        new UnionShareDialog_2(context, cnTitle, enTitle, cnContent, enContent, cnUrl, enUrl, iconUrl, null).show();
    }
}
