/*
 * Shows a modal notice made of two WebViews, a title and a longer description, each filled with
 * inline HTML picked by the app's language setting. The constructor sizes the window to the full
 * screen width and the height of its content, centers it, and then calls init, which finds the
 * views, wires their listeners and loads the markup. The HTML literals carry backslash-escaped
 * quotes that are turned into plain quotes just before loading. Closing through the dismiss image
 * cancels the dialog and then destroys both WebViews.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.module.core.LanguageManager;

/**
 * Dialog whose content comes from the layout returned by getLayoutId; init expects that layout to
 * hold two WebViews and a dismiss view under the ids it looks up.
 */
public class LeisurePDDKownDialog extends Dialog {
    /**
     * Holds the context passed to the constructor; it is assigned just before init runs.
     */
    private Context mContext;

    /**
     * The order matters: the content view must be set before init, because findViewById only sees
     * views once the layout is inflated into the window.
     */
    public LeisurePDDKownDialog(Context context) {
        // The style resource is applied by the Dialog superclass before any layout or window
        // attribute is set.
        super(context, R.style.MyDialogStyleBottom);
        setContentView(getLayoutId());
        // The window's current attributes are read, edited and then written back with
        // setAttributes; editing the object without writing it back does not reliably update the
        // shown window.
        final WindowManager.LayoutParams windowManager = getWindow().getAttributes();
        // Width is the full screen width reported by ScreenUtils for this context, while the
        // height wraps the content, so a short title and a long description both size the window.
        windowManager.width = ScreenUtils.getScreenWidth(context);
        windowManager.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(windowManager);
        // Centers the window on screen after the size has been applied.
        getWindow().setGravity(Gravity.CENTER   );
        mContext = context;
        init();
    }

    /**
     * Subclasses may override this to supply another layout, but it must still contain views with
     * the ids init looks up, and those must be WebViews, or the casts in init throw
     * ClassCastException.
     */
    protected int getLayoutId() {
        return R.layout.dialog_wei_dian_need_kown;
    }

    /**
     * Runs once per dialog from the constructor. If an id is missing from the layout, findViewById
     * returns null and the listener calls below throw NullPointerException.
     */
    private void init() {
        WebView dec = (WebView) findViewById(R.id.tv_wei_dian_dialog_dec);
        WebView title = (WebView) findViewById(R.id.tv_wei_dian_dialog_title);
        // Consume move events so the title view cannot be scrolled
        title.setOnTouchListener((v, event) -> MotionEvent.ACTION_MOVE == event.getAction());
        // The dismiss handler cancels first and then calls destroy on both WebViews, which
        // releases their resources; after this the views cannot load content again, so reopening
        // needs a new dialog instance.
        findViewById(R.id.img_dismiss).setOnClickListener(v -> {
            cancel();
            dec.destroy();
            title.destroy();
        });
        // Chinese markup for the description. Each quote is written as a backslash plus quote at
        // runtime; the replace before loading converts them, so align=\"left\" becomes
        // align="left".
        String zhHtmlContent = "<div align=\\\"left\\\"><font color=\\\"#F4B183\\\"><font face=\\\"宋体\\\">（本代购服务由</font></font><font color=\\\"#F4B183\\\">Pridalix</font><font color=\\\"#F4B183\\\"><font face=\\\"宋体\\\">协助用户向拼多多卖家购买用户指定的商品，拼多多的商品质量与</font></font><font color=\\\"#F4B183\\\">Pridalix</font><font color=\\\"#F4B183\\\"><font face=\\\"宋体\\\">无关，用户需要谨慎选择商品并自行承担风险）</font><br></font></div><div align=\\\"left\\\"><b><font face=\\\"宋体\\\"><font style=\\\"font-size: 10.5pt\\\">一、</font></font></b><b><font style=\\\"font-size: 10.5pt\\\">Pridalix </font></b><b><font face=\\\"宋体\\\"><font style=\\\"font-size: 10.5pt\\\">拼多多代购服务声明</font></font></b></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">采购服务：</font></b><font face=\\\"宋体\\\">下单后由</font>Pridalix <font face=\\\"宋体\\\">高级业务员负责购买。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">到货质检：</font></b><font face=\\\"宋体\\\">我们免费提供常规外观检测服务，以及付费增值服务，可根据需要进行选择。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">仓储服务：</font></b><font face=\\\"宋体\\\">商品入库后可以于华南仓免费暂存</font>90<font face=\\\"宋体\\\">天，香港仓免费暂存</font>30<font face=\\\"宋体\\\">天。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">代购服务费：</font></b><font face=\\\"宋体\\\">订单金额的10%</font></div><br><div align=\\\"left\\\"><font color=\\\"#F4B183\\\"><font face=\\\"宋体\\\">特别注意：支持退换货，其中服务费退款问题，如因卖家原因或不可抗力取消订单，服务费可退；如因自身原因退单，服务费不退。</font></font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\"><font style=\\\"font-size: 10.5pt\\\">二、</font></font></b><b><font style=\\\"font-size: 10.5pt\\\">Pridalix </font></b><b><font face=\\\"宋体\\\"><font style=\\\"font-size: 10.5pt\\\">拼多多代购免责声明</font></font></b></div><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">需要拼团</font></b><font face=\\\"宋体\\\">：</font></div><div align=\\\"left\\\"><font face=\\\"宋体\\\">此类商品在拼多多下单后24小时内满足商家要求人数，即可拼团成功。不需要拼团可改价并支付单独购买金额，店铺新客优惠价可能无法支持。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">敏感商品：</font></b></div><div align=\\\"left\\\"><font face=\\\"宋体\\\">含有精油、护理液、润滑剂、电池、胶水等敏感物品，为了保证您的正常寄送，我们将会为您取出，由此产生的风险需要您自行承担。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">海关政策：</font></b></div><div align=\\\"left\\\"><font face=\\\"宋体\\\">含仿牌、大量液体粉末、带电商品、食品药品等可能会受限于海关政策存在一定的寄送风险。如由于上述风险而产生的后果，</font>Pridalix<font face=\\\"宋体\\\">不负责清关且不承担相关法律责任。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">易折损品：</font></b></div><div align=\\\"left\\\"><font face=\\\"宋体\\\">含有陶瓷玻璃类制品、形状不规则商品（雨刮器、汽车挡板等）等，商品在运输途中辗转多次，可能会造成商品磨损、破碎，请您谨慎购买。我们保证商品从</font>Pridalix<font face=\\\"宋体\\\">仓库发货时的完整性，但是如商品在寄送过程中发生损坏，并被物流定为易碎品，由此产生的损失需您自行承担。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">无法专业验货：</font></b></div><div align=\\\"left\\\"><font face=\\\"宋体\\\">商品到货后</font>Pridalix<font face=\\\"宋体\\\">仅能为您提供常规的外观检验。</font>Pridalix<font face=\\\"宋体\\\">无法把控商品质量，由此产生的风险需要您自行承担。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">请您务必仔细阅读以上条款，</font>Pridalix</b><b><font face=\\\"宋体\\\">保留全部解释权！</font></b></div><br>";
        // English markup for the description in the same escaped form. A few attribute values
        // inside the style text use plain quotes without a backslash; the replace leaves those as
        // they are.
        String enHtmlContent = "<p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\" style=\\\"color:#F4B183;mso-themecolor:accent2;mso-themetint:153;mso-style-textfill-fill-color:#F4B183;mso-style-textfill-fill-themecolor:accent2;mso-style-textfill-fill-alpha:100.0%;mso-style-textfill-fill-colortransforms:\"lumm=60000 lumo=40000\"\\\">(Pridalix only helps purchase products from Pinduoduo for you. Pridalix will not be liable for any quality problems or risks associated with the products themselves. Please choose the products carefully at your own risk.)<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\" style=\\\"mso-bidi-font-size:10.5pt\\\">1. Pridalix Statement on Shopping Agent Service for Pinduoduo<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Purchasing Service:</span></b><span lang=\\\"EN-US\\\">Senior Pridalix agents will purchase for you after receiving your order;<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Quality Inspection: </span></b><span lang=\\\"EN-US\\\">Pridalix provides standard appearance inspection for free, and you can choose value-added services as needed at your expense;<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Warehousing Serive:</span></b><span lang=\\\"EN-US\\\"> Products will be shipped to Guangdong Warehouse for free storage of 90 days, and for those shipped to Hong Kong Warehouse, a 30-day free storage will be provided;<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Service Fee: </span></b><span lang=\\\"EN-US\\\">10% of the order amount;<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\" style=\\\"color:#F4B183;mso-themecolor:accent2;mso-themetint:153;mso-style-textfill-fill-color:#F4B183;mso-style-textfill-fill-themecolor:accent2;mso-style-textfill-fill-alpha:100.0%;mso-style-textfill-fill-colortransforms: \"lumm=60000 lumo=40000\"\\\">Kindly Reminder: Return & Exchange is supported. If the order is cancelled due to reasons attributable to the seller or Force Majeure, the service fee will be refunded; if the order is cancelled due to reasons attributable to you, the service fee will not be refunded.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">2.Disclaimer<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Group Purchasing:<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\">This type of product can be successfully assembled as Group Purchasing by meeting the required number of users within 24 hours after placing an order with Pinduoduo. Product price can be modified and the purchasing amount can be paid directly if no need to join the Group Purchasing activity. The discount price for new customers in the store may be unavailable.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Sensitive Products:<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\">We will remove sensitive products like essential oil, solutions, lubricants, and glues from your parcel so that other products can still be shipped. You will be responsible for any possible loss.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Customs Policy:<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\">Counterfeits, large quantities of powder or liquid, electrical products, drugs, and food are restricted by the customs policy. If your parcel is confiscated by the customs, Pridalix will not be responsible for the customs clearance and any legal consequences.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Fragile Products:<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\">Fragile products like glasses, ceramics or products with irregular shapes (car wipers, car aprons, etc.) might be damaged during transport. We will ensure the product is intact when shipped from Pridalix warehouse, however, if it is damaged during transport while being considered as a fragile product by the logistics provider, we will not be liable for your loss.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Limited Quality Inspection:<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\">We will check the appearance of the product after it is delivered to the warehouse, however, product quality is beyond our control, and you will be responsible for any possible loss arising from this.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\"><o:p> </o:p></span></b></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Please read the above rules carefully. Pridalix reserves the right of final interpretation.<o:p></o:p></span></b></p><br>";
        // The language is checked here and again for the title, so both views use the same
        // language only if isChinese returns the same answer on both calls.
        String decContent = LanguageManager.isChinese() ? zhHtmlContent : enHtmlContent;
        // The Chinese title uses plain quotes in the string, so the later replace changes nothing
        // in it; the English title has one backslash-escaped quote, which the replace turns into a
        // plain quote.
        String titleContent = LanguageManager.isChinese() ? "<div align=\"left\"><b><font style=\"font-size: 12.0pt\">Pridalix</font></b><b><font face=\"宋体\"><font style=\"font-size: 12.0pt\"> 拼多多代购声明</font></font></b></div>" : "<p class=\"MsoNormal\"><b style=\\\"mso-bidi-font-weight:normal\"><span lang=\"EN-US\" style=\"font-size:12.0pt\">Pridalix Statement Regarding Shopping Agent Service for Pinduoduo<o:p></o:p></span></b></p>";
        // Both possible title strings are non-empty literals, so this check passes for either
        // language.
        if (!StringUtil.isEmpty(titleContent)) {
            // A null base URL makes WebView load the page as about:blank, so relative links or
            // images in the markup would not resolve. The explicit UTF-8 encoding keeps the
            // Chinese characters intact.
            title.loadDataWithBaseURL(null, titleContent.replace("\\\"", "\""), "text/html", "UTF-8", null);
        }
        // As with the title, either description literal is non-empty, so this branch runs for both
        // languages.
        if (!StringUtil.isEmpty(decContent)) {
            // Loads the unescaped description in the same way as the title; it is the only one of
            // the two views whose scrolling is not blocked, so a long description can still be
            // scrolled.
            dec.loadDataWithBaseURL(null, decContent.replace("\\\"", "\""), "text/html", "UTF-8", null);
        }
    }

}
