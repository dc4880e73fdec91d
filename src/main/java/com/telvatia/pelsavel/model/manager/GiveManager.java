/*
 * Runs a gift purchase for a staff role, from choosing a SKU through to payment. getSku shows a
 * loading dialog and fetches the reward goods for an id, which arrives in a parameter called url.
 * When SKUs come back it opens GiveDialog, and picking one calls getOrderNo. getOrderNo creates a
 * single-unit virtual order and starts PayActivity with the returned trade number. A failure in
 * either request shows a toast and a retry dialog that reruns the same step with the same
 * arguments. getStaffName and getInspectionSpu pick values by comparing ids against
 * per-environment constants.
 */
package com.telvatia.pelsavel.model.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.http.api.VirtualApi;
import com.telvatia.pelsavel.http.bean.property.PropertyBean;
import com.telvatia.pelsavel.http.bean.property.SkuListBean;
import com.telvatia.pelsavel.http.bean.virtual.CreateOrderReqBean;
import com.telvatia.pelsavel.http.bean.virtual.CreateOrderResBean;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.dialog.GiveDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.CloseUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GiveManager {

    /**
     * name and url swap places here to fit getSku's (url, name) order, and the type is always
     * TYPE_PURCHASER.
     */
    public static void showGiveDialog(Context context, String name, String url, String gwsetId) {
        getSku(context, url, name, gwsetId, TipType.TYPE_PURCHASER);
    }

    public static void getSku(Context context, String url, String name, String gwsetId, TipType type) {
        // "" + name turns a null name into the text "null" before decoding, so decodeUrl never
        // receives null.
        name = UrlUtil.decodeUrl("" + name);
        // finalName exists because name is reassigned above, and the anonymous callbacks can only
        // capture effectively final locals.
        String finalName = name;
        String cName = parseName(name);

        // The dialog is shown before the request and closed in onAfter.
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();

        purchaserName = name;

        // The url argument serves as the goods id for this request and for the order created
        // later.
        VirtualApi.getRewardGoodsDetail(url, name, new HttpBaseResponseCallback<VirtualGoodsBean>() {
            @Override
            public void onSuccess(VirtualGoodsBean goodsBean) {
                if (context == null) {
                    return;
                }
                // Stops a dialog from being shown on an Activity that is finishing, since adding a
                // window there can throw.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                // A null bean or an empty SKU list shows nothing and no message.
                if (goodsBean != null && ArrayUtil.hasData(goodsBean.getSkuList())) {
                    new GiveDialog(context, finalName,
                            goodsBean.getSkuList(),
                            getStaffName(url)[0], new GiveDialog.Callback() {

                                @Override
                                public void onGive(SkuListBean bean, String remark, String from) {
                                    // The SKU's getPriceCurrency value becomes the order amount.
                                    // The SKU image is passed as getOrderNo's url argument, which
                                    // ends up as the give_head extra.
                                    getOrderNo(context, url, bean.getSkuId(), bean.getPrice().getPriceCurrency(), remark,
                                            finalName, bean.getSkuImg(), gwsetId);
                                }
                            }).show();
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
                showGiveError(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry uses cName, the part of the decoded name after the first dash,
                        // not the full name.
                        getSku(context, url, cName, gwsetId, type);
                    }
                });
            }

            @Override
            public void onAfter(int errorCode) {
                CloseUtil.closeDialog(loadingDialog);
            }
        }, context.getClass());
    }

    public enum TipType {
        TYPE_PURCHASER,
        TYPE_INSPECTOR,
        TYPE_CUSTOMER,
        TYPE_PHOTOGRAPHER,
        TYPE_PACKER;
    }

    private static int getMoney(String remarkPrice) {
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(remarkPrice);
        String price = m.replaceAll(" ").trim();
        return Integer.valueOf(price);
    }

    private static List<PropertyBean> curStaffName;

    private static String[] getCheckId(List<PropertyBean> id) {
        return new String[] {
                (id.get(0).propId + id.get(0).valueName + id.get(1).propId + id.get(1).valueName).toString(),
                (id.get(1).propId + id.get(1).valueName + id.get(0).propId + id.get(0).valueName).toString() };
    }

    /**
     * Each role has three ids, one per environment. getInspectionSpu shows they pair with
     * Config.URLTYPE TEST, PRE and PRODUCT.
     */
    private static final String ID_PURCHASER_TEST = "217061102757";
    private static final String ID_PURCHASER_PRE = "21706359800";
    private static final String ID_PURCHASER = "217061084245";

    private static final String ID_INSPECTOR_TEST = "217061102913";
    private static final String ID_INSPECTOR_PRE = "21706359813";
    private static final String ID_INSPECTOR = "217061084265";

    private static final String ID_CUSTOMER_TEST = "217091187969";
    private static final String ID_CUSTOMER_PRE = "21709365900";
    private static final String ID_CUSTOMER = "217091510500";

    private static final String ID_PHOTOGRAPHER_TEST = "218532424190";
    private static final String ID_PHOTOGRAPHER_PRE = "218532735009";
    private static final String ID_PHOTOGRAPHER = "218532936438";

    private static final String ID_PACKER_TEST = "218532424207";
    private static final String ID_PACKER_PRE = "218532735011";
    private static final String ID_PACKER = "218532936373";

    private static String purchaserName;

    // Returns the staff title texts for the given reward goods id
    private static String[] getStaffName(String url) {
        // Each role matches its ids for all three environments, so the same strings come back
        // whatever the environment. The array holds the role title first and the team title
        // second. Only index 0 is read in getSku.
        if (ID_PURCHASER.equals(url) || ID_PURCHASER_TEST.equals(url) || ID_PURCHASER_PRE.equals(url)) {
            return new String[] { ResourceUtil.getString(R.string.give_mai_shou),
                    ResourceUtil.getString(R.string.give_mai_shou_tim) };
        }

        if (ID_INSPECTOR.equals(url) || ID_INSPECTOR_TEST.equals(url) || ID_INSPECTOR_PRE.equals(url)) {
            return new String[] { ResourceUtil.getString(R.string.give_service_per),
                    ResourceUtil.getString(R.string.give_service_tim) };
        }

        if (ID_CUSTOMER.equals(url) || ID_CUSTOMER_TEST.equals(url) || ID_CUSTOMER_PRE.equals(url)) {
            return new String[] { ResourceUtil.getString(R.string.give_zhi_per),
                    ResourceUtil.getString(R.string.give_zhi_tim) };
        }

        if (ID_PHOTOGRAPHER.equals(url) || ID_PHOTOGRAPHER_TEST.equals(url) || ID_PHOTOGRAPHER_PRE.equals(url)) {
            return new String[] { ResourceUtil.getString(R.string.give_take_per),
                    ResourceUtil.getString(R.string.give_take_tim) };
        }

        if (ID_PACKER.equals(url) || ID_PACKER_TEST.equals(url) || ID_PACKER_PRE.equals(url)) {
            return new String[] { ResourceUtil.getString(R.string.give_pack_per),
                    ResourceUtil.getString(R.string.give_pack_tim) };
        }

        // One more fixed id has its own pair of strings. Any other id falls through to the default
        // below.
        if ("217091478620".equals(url)) {
            return new String[] { ResourceUtil.getString(R.string.give_sou_per), ResourceUtil.getString(R.string.give_sou_tim) };
        }
        return new String[] { ResourceUtil.getString(R.string.give_su_per), ResourceUtil.getString(R.string.give_su_per) };
    }

    /**
     * goodsId is the reward goods id from getSku, and url holds the chosen SKU's image.
     */
    private static void getOrderNo(Context context, String goodsId, String skuId, double amount, String remark, String name, String url,
                                   String gwsetId) {

        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();

        CreateOrderReqBean params = new CreateOrderReqBean();

        CreateOrderReqBean.GoodsBean goods = new CreateOrderReqBean.GoodsBean();
        goods.setGoodsId(goodsId);
        goods.setSku(skuId);
        // The count is fixed at 1, so the total price equals the single SKU amount.
        goods.setCount(1);
        goods.setTotalPrice(amount);
        params.setGoods(goods);
        params.setDetailBusinessType(3);
        params.setRewardName(name);
        params.setReferenceNumber(gwsetId);

        // An empty remark leaves orderRemark at its default and does not send an empty string.
        if (!StringUtil.isEmpty(remark)) {
            params.orderRemark = remark;
        }

        VirtualApi.createVirtualOrder(params, new HttpBaseResponseCallback<CreateOrderResBean>() {
            @Override
            public void onSuccess(CreateOrderResBean bean) {
                // When the bean is null, nothing navigates and no error is shown.
                if (bean != null) {
                    Intent it = new Intent(context, PayActivity.class);
                    it.putExtra("invoice", bean.getTradeNumber());
                    it.putExtra("from", 10);
                    it.putExtra("give_name", name);
                    it.putExtra("give_head", url);
                    context.startActivity(it);
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
                showGiveError(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A retry sends a fresh create-order request with identical parameters.
                        getOrderNo(context, goodsId, skuId, amount, remark, name, url, gwsetId);
                    }
                });
            }

            @Override
            public void onAfter(int errorCode) {
                CloseUtil.closeDialog(loadingDialog);
            }
        }, context.getClass());
    }

    /**
     * The cancel button has no listener, so it only dismisses the dialog. Exceptions from building
     * or showing the dialog are caught and printed, so the request callback does not throw.
     */
    private static void showGiveError(Context context, View.OnClickListener onRetry) {
        try {
            DialogUtil.getCommonTipWithIconDialog(context, R.drawable.icon_close_11, ResourceUtil.getString(R.string.give_fail),
                    ResourceUtil.getString(R.string.give_fail_tip), ResourceUtil.getString(R.string.cancel),
                    ResourceUtil.getString(R.string.re_give), null, onRetry, false).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string when URL_TYPE is none of the three environments.
     */
    public static String getInspectionSpu() {
        if (Config.URL_TYPE == Config.URLTYPE.TEST) {
            return ID_CUSTOMER_TEST;
        } else if (Config.URL_TYPE == Config.URLTYPE.PRE) {
            return ID_CUSTOMER_PRE;
        } else if (Config.URL_TYPE == Config.URLTYPE.PRODUCT) {
            return ID_CUSTOMER;
        }
        return "";
    }

    /**
     * Keeps the text after the first dash, trimmed. For example, "a - b-c" gives "b-c". A name
     * without a dash, an empty name or a null name comes back unchanged.
     */
    private static String parseName(String name) {
        if (!StringUtil.isEmpty(name)) {
            int index = name.indexOf("-");
            if (index >= 0) {
                name = name.substring(index + 1).trim();
            }
        }
        return name;
    }

}
