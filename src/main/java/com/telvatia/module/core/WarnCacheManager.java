/*
 * Serves tip texts and guide content from JSON files that the server can replace, with copies in
 * the app assets as the fallback. The check methods send the stored md5 of a file, or "0" when no
 * cached copy exists, to JsApi.checkJsUpdate. When the response has status true, the file at the
 * returned URL is downloaded into the cache directory, and the new md5 is saved in CommonPrefer
 * under the file name. getTip and getGuideListData read the cached file if it exists and is
 * non-empty, else the asset, parse it with fastjson, and pick entries by key and by app language.
 * The public constants are keys looked up in the tip list.
 */
package com.telvatia.module.core;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.api.JsApi;
import com.telvatia.pelsavel.http.bean.js.JsUpdateBean;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.dotdotlibrary.utils.StringUtils;
import com.telvatia.module.core.bean.NewGuidanceBean;
import com.telvatia.module.core.bean.WarnTipBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;

/**
 * 提示缓存(asset本地提示)
 */
@SuppressWarnings("unused")
public class WarnCacheManager {

    /**
     * This one name serves as the cache file name, the asset name and the CommonPrefer key for the
     * file's md5.
     */
    private static String APP_ONLINE_CONTENT_FILENAME = "app_online_content.geojson";
    //小于21.1预估服务器费用提示
    public static String FEE_ESTIMATE_WAREHOSE_TIP1 = "fee_estimate_warehose_tip1";
    //大于等于21.1预估服务器费用提示
    public static String FEE_ESTIMATE_WAREHOSE_TIP2 = "fee_estimate_warehose_tip2";
    //预估服务器费用页面的提示
    public static String FEE_ESTIMATE_WAREHOSE_TIP3 = "fee_estimate_warehose_tip3";
    //商品转运提交页面的顶部提示
    public static String GOODS_ZHUANYUN_SUBMIT_TOP_TIP = "goods_zhuanyun_submit_top_tip";
    //包裹转运提交页面选择仓库的提示
    public static String PKG_ZHUANYUN_SUBMIT_WAREHOUSE_TIP = "pkg_zhuanyun_submit_warehouse_tip";
    //自提转运选择仓库顶部提示(第一)
    public static String WAREHOUSE_ADDRESS_TOP_TIP1 = "warehouse_address_top_tip1";
    //自提转运选择仓库顶部提示(第二)
    public static String WAREHOUSE_ADDRESS_TOP_TIP2 = "warehouse_address_top_tip2";
    //订单确认页面底部的双重验证提示
    public static String ORDER_CONFIRM_DOUBLE_CHECK_TIP = "order_confirm_double_check_tip";
    //商品购买页面底部的高清美图服务提示
    public static String BUY_FINE_PHOTO_SERVICE_TIP = "buy_fine_photo_service_tip";
    //单独打包提示
    public static String ALONE_PKG_TIP = "alone_pkg_tip";
    //合单提示
    public static String MERGE_WEIGHT_TIP = "merge_weight_tip";
    //合单和单独打包提示
    public static String MERGE_WEIGHT_AND_ALONG_PKG_TIP = "merge_weight_and_along_pkg_tip";
    //派送路线提示
    public static String DELIVERY_ROUTE_TIP = "delivery_route_tip";
    //包裹详情(买手购)-自提转运关于包裹的提示(第一)
    public static String PKG_SHOPPING_ZY_TIP_A = "pkg_shopping_zy_tip_a";
    //包裹详情(买手购)-自提转运条形码,截图的提示(第二)
    public static String PKG_SHOPPING_ZY_TIP_B = "pkg_shopping_zy_tip_b";
    //包裹详情(买手购)-自提转运包裹申请出库，可以发送中国的提示
    public static String PKG_SHOPPING_ZY_TIP_B_TIP1 = "pkg_shopping_zy_tip_b_tip1";
    //包裹详情(买手购)-自提转运包裹申请出库，不可以发送中国的提示
    public static String PKG_SHOPPING_ZY_TIP_B_TIP2 = "pkg_shopping_zy_tip_b_tip2";
    //包裹详情(买手购)-自提转运包裹申请出库，操作记录，带身份证的提示
    public static String PKG_SHOPPING_ZY_TIP_B_TIP3 = "pkg_shopping_zy_tip_b_tip3";
    //包裹详情(买手购)-自提转运包裹申请出库，不可以发送中国的提示(第三)
    public static String PKG_SHOPPING_ZY_TIP_C = "pkg_shopping_zy_tip_c";
    //自提转运列表页顶部提示
    public static String ZY_LIST_TOP_TIP = "zy_list_top_tip";
    //邮编查询结果提示(第一)
    public static String POST_QUERY_RESULT_TIP1 = "post_query_result_tip1";
    //邮编查询结果提示(第二)
    public static String POST_QUERY_RESULT_TIP2 = "post_query_result_tip2";
    //邮编查询结果提示(第三)
    public static String POST_QUERY_RESULT_TIP3 = "post_query_result_tip3";
    //邮编查询结果提示(第四)
    public static String POST_QUERY_RESULT_TIP4 = "post_query_result_tip4";
    //商品属性选择页面国际邮资计算方法选择提示
    public static String GOODS_PROPERTY_SELECT_INTERNATIONAL_POST_FEE_TIP = "goods_property_select_international_post_fee_tip";
    //1688代购
    public static String DAIGOU_1688_TIP = "daigou_1688_tip";
    //购物车支付页面 支持购物车的类型
    public static String CART_PAY_SUPPORT_CART_TYPE = "cart_pay_support_cart_type";
    //购物车支付页面 支持币种
    public static String CART_PAY_SUPPORT_CURRENCY = "cart_pay_support_currency";
    //购物车支付页面 服务费
    public static String CART_PAY_SERVICE_CHARGE = "cart_pay_service_charge";
    //购物车支付页面 汇率
    public static String CART_PAY_EXCHANGE = "cart_pay_exchange";
    //购物车支付页面 有限期
    public static String CART_PAY_EFFECTIVENESS = "cart_pay_effectiveness";
    //论坛发布帖子成长值
    public static String BBS_POST_GROWTH_VALUE = "bbs_post_growth_value";
    //代购返利提醒1
    public static String DAIGOU_REBATE_REMIND1 = "daigou_rebate_remind1";
    //代购返利提醒2
    public static String DAIGOU_REBATE_REMIND2 = "daigou_rebate_remind2";
    //买手购确认收货弹出窗的有无返利提醒
    public static String CONFIRM_RECEIPT_WITHOUT_REBATE_REMIND = "confirm_receipt_without_rebate_remind";
    //个人中心-返利显示
    public static String PERSON_SHOW_REBATE = "person_show_rebate";
    //自提转运-香港仓不可发中国提示
    public static String ZY_HK_WAREHOUSE_NO_SENT_CHINA = "zy_hk_warehouse_no_sent_china";
    //邮编查询-香港仓不可发中国提示
    public static String POST_QUERY_HK_WAREHOUSE_NO_SENT_CHINA = "post_query_hk_warehouse_no_sent_china";
    /**
     * Keys are compared with equals against WarnTipBean.key, so each must match the key in the
     * JSON exactly, case included.
     */
    public static String WEB_LPPZ_DOMAIN = "web_lppz_domain";
    //转语言-日文欢迎页顶部标题
    public static String WEB_LPPZ_TIP_TITLE = "web_lppz_tip_title";
    //转语言-日文欢迎页引导说明
    public static String WEB_LPPZ_TIP_CONTENT = "web_lppz_tip_content";
    //充值-转账充值开户行
    public static String RECHARGE_TRANSFER_BANK_NAME = "recharge_transfer_bank_name";
    //充值-转账充值开户人
    public static String RECHARGE_TRANSFER_ACCOUNT_NAME = "recharge_transfer_account_name";
    //充值-转账充值开户行账号
    public static String RECHARGE_TRANSFER_ACCOUNT_NUMBER = "recharge_transfer_account_number";
    //充值-paypal唯一收款地址说明
    public static String PAYPAL_ADDRESS_UNIQUE_TEXT = "paypal_address_unique_text";
    //充值-paypal多个收款地址说明
    public static String PAYPAL_ADDRESS_NOT_UNIQUE_TEXT = "paypal_address_not_unique_text";
    //注册成功-新手绑定大礼包
    public static String REGISTER_SUCCESS_NEW_HAND_GIFT_TEXT = "register_success_new_hand_gift_text";
    //关于链接分享的标题
    public static String UNION_RELATE_USER_EXTENSION_SHARE_SUBTITLE_CN = "union_relate_user_extension_share_subtitle_cn";
    /**
     * Even these language-suffixed keys go through getTipByKey, which still picks content_cn or
     * content_en by the current app language.
     */
    public static String UNION_RELATE_USER_EXTENSION_SHARE_SUBTITLE_EN = "union_relate_user_extension_share_subtitle_en";

    //代购引导文案
    private static String DG_GUIDE_NEW_CN = "dg_guide_new_cn.geojson";
    /**
     * Only a language of exactly "en" selects the EN guide file; every other locale uses the CN
     * one.
     */
    private static String DG_GUIDE_NEW_EN = "dg_guide_new_en.geojson";
    /**
     * The path is resolved once, when the class loads. If reading the cache path throws,
     * getSdCardFilePath returns null instead.
     */
    private static final String SD_CACHE_FILE_PATH = getSdCardFilePath();

    private static String getSdCardFilePath() {
        try {
            // The result ends in a separator, which is why the file names can be appended to it
            // directly everywhere else.
            return BaseApplication.getInstance().getCachePath() + File.separator + "pelsavel" + File.separator + "file_cache" + File.separator;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 检测网络数据更新
     */
    public static void checkOnlineTipUpdate(final Context context) {
        // Without a cached file "0" is sent whatever md5 is stored. With one, the md5 saved after
        // the last completed download is sent, defaulting to "0" if none was saved.
        File rootFile = new File(SD_CACHE_FILE_PATH + APP_ONLINE_CONTENT_FILENAME);
        if (!rootFile.exists()) {
            reqIsNeedUpdate(APP_ONLINE_CONTENT_FILENAME, "0", context);
        } else {
            String rootFile_md5 = CommonPrefer.getInstance().getString(APP_ONLINE_CONTENT_FILENAME, "0");
            reqIsNeedUpdate(APP_ONLINE_CONTENT_FILENAME, rootFile_md5, context);
        }
    }

    /**
     * 神器代购-文件提示
     */
    public static void checkNewGuidanceFileUpdate(final Context context) {
        String fileName = DG_GUIDE_NEW_CN;
        // The file is chosen by the language at call time. After a switch to or from English, the
        // next check handles the other file.
        if (LanguageManager.isEnglish()) {
            fileName = DG_GUIDE_NEW_EN;
        }
        File rootFile = new File(SD_CACHE_FILE_PATH + fileName);
        if (!rootFile.exists()) {
            reqIsNeedUpdate(fileName, "0", context);
        } else {
            String rootFile_md5 = CommonPrefer.getInstance().getString(fileName, "0");
            reqIsNeedUpdate(fileName, rootFile_md5, context);
        }
    }

    /*********************************************************************************
     * @param fileName 文件名
     * @param fileMd5  文件md5
     * @param Tag      这里用于获取上下文信息
     *********************************************************************************/
    private static void reqIsNeedUpdate(final String fileName, String fileMd5, final Context Tag) {
        // The request is asynchronous, so this method returns before any response or download
        // arrives. The context is used only to pass its class along with the request.
        JsApi.checkJsUpdate(fileMd5, fileName, new HttpCallback<JsUpdateBean>() {
            @Override
            public void onSuccess(JsUpdateBean response) {
                // A false status means no update is needed, and neither the file nor the stored
                // md5 changes.
                if (!response.status)
                    return;
                // The new md5 is stored only once the download completes, so a failed download
                // leaves the old version recorded and the next check asks again.
                final String newMd5 = response.md5;
                // The download is saved under the same name in the cache directory, replacing the
                // file that getListData and getGuideListData read.
                OkHttpUtils.get().url(response.url).build()
                        .execute(new FileCallBack(SD_CACHE_FILE_PATH, fileName)//destFileDir 要保存的目录，destFileName要保存的文件名
                        {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                LogUtils.e(e.getMessage());
                            }

                            @Override
                            public void onResponse(File file, int id) {
                                CommonPrefer.getInstance().setString(fileName, newMd5);
                                try {
                                    new File(SD_CACHE_FILE_PATH + fileName);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void onError(int statusCode) {
            }
        }, Tag.getClass());
    }

    /**
     * Each call reads and parses the whole tip file again, since nothing is kept in memory. An
     * unknown key, or a file that cannot be read or parsed, gives an empty string rather than
     * null.
     */
    public static String getTip(String key) {
        BaseApplication baseApplication = BaseApplication.getInstance();
        List<WarnTipBean> listData = getListData(baseApplication);
        String tip = getTipByKey(listData, key);
        return StringUtil.isEmpty(tip) ? "" : tip;
    }

    /**
     * The loop does not stop at the first match, so if a key appears twice in the JSON the later
     * entry's text is returned. Chinese content is used whenever the language code contains "zh",
     * otherwise English.
     */
    private static String getTipByKey(List<WarnTipBean> listData, String key) {
        String tip = null;
        if (ArrayUtil.hasData(listData)) {
            for (WarnTipBean bean : listData) {
                if (key.equals(bean.key)) {
                    tip = LanguageManager.isChinese() ? bean.content_cn : bean.content_en;
                }
            }
        }
        return tip;
    }

    /**
     * A cached file that exists but reads as empty falls back to the asset copy. A parse failure
     * returns null instead of throwing.
     */
    private static List<WarnTipBean> getListData(Context context) {
        List<WarnTipBean> listData;
        String json;
        // new File(dir, name) here and string concatenation below name the same file because
        // SD_CACHE_FILE_PATH ends with a separator.
        File rootFile = new File(SD_CACHE_FILE_PATH, APP_ONLINE_CONTENT_FILENAME);
        if (!rootFile.exists()) {
            json = StringUtils.getFromAssets(APP_ONLINE_CONTENT_FILENAME, context);
        } else {
            json = FileUtil.toString(SD_CACHE_FILE_PATH + APP_ONLINE_CONTENT_FILENAME);
            if (StringUtil.isEmpty(json)) {
                json = StringUtils.getFromAssets(APP_ONLINE_CONTENT_FILENAME, context);
            }
        }
        try {
            listData = JSON.parseArray(json, WarnTipBean.class);
        } catch (Exception e) {
            listData = null;
            e.printStackTrace();
        }
        return listData;
    }


    /**
     * Uses the same cached-then-asset lookup as getListData, for the guide file of the current
     * language. It returns null when the JSON cannot be parsed.
     */
    public static List<NewGuidanceBean> getGuideListData(Context context) {
        String fileName = DG_GUIDE_NEW_CN;
        if (LanguageManager.isEnglish()) {
            fileName = DG_GUIDE_NEW_EN;
        }
        List<NewGuidanceBean> listData;
        String json;
        File rootFile = new File(SD_CACHE_FILE_PATH, fileName);
        if (!rootFile.exists()) {
            json = StringUtils.getFromAssets(fileName, context);
        } else {
            json = FileUtil.toString(SD_CACHE_FILE_PATH + fileName);
            if (StringUtil.isEmpty(json)) {
                json = StringUtils.getFromAssets(fileName, context);
            }
        }
        try {
            listData = JSON.parseArray(json, NewGuidanceBean.class);
        } catch (Exception e) {
            listData = null;
            e.printStackTrace();
        }
        return listData;
    }
}
