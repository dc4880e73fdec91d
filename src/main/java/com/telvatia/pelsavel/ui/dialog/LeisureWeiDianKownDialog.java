/*
 * Shows a centred, screen-wide dialog holding two WebViews, one for a heading and one for a long
 * notice, each filled from HTML markup built in code. The constructor sizes and places the window,
 * then init() looks up both views, wires a close button that cancels the dialog and tears the
 * WebViews down, picks Chinese or English markup from LanguageManager, and loads each non-empty
 * string. The markup is kept with backslash-escaped quotes, which are turned into plain quotes
 * just before loading. The layout from getLayoutId() must contain both WebView ids and the dismiss
 * image.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.webkit.WebView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.module.core.LanguageManager;

public class LeisureWeiDianKownDialog extends Dialog {


    /**
     * setContentView must run before init(), because init() finds its views in that content;
     * mContext is assigned before init() too, so it is set by the time init() runs.
     */
    public LeisureWeiDianKownDialog(Context mContext) {
        super(mContext, R.style.MyDialogStyleBottom);
        setContentView(getLayoutId());
        // The attributes are read, changed and written back with setAttributes, so the window
        // takes the full screen width from ScreenUtils while its height follows the content.
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.width = ScreenUtils.getScreenWidth(mContext);
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(attr);
        // Setting gravity here centres the window whatever default placement the dialog style
        // gives it.
        getWindow().setGravity(Gravity.CENTER);
        this.mContext = mContext;
        init();
    }

    /**
     * Called from the constructor, so a subclass override runs before that subclass's own fields
     * are initialised and must not depend on them; any layout it returns must still provide the
     * view ids that init() looks up.
     */
    protected int getLayoutId() {
        return R.layout.dialog_wei_dian_need_kown;
    }


    private Context mContext;

    /**
     * If the layout lacks either WebView id, findViewById returns null and the first call on that
     * view throws a NullPointerException.
     */
    private void init() {
        WebView tvDec = findViewById(R.id.tv_wei_dian_dialog_dec);
        WebView tvTitle = findViewById(R.id.tv_wei_dian_dialog_title);

        // Swallow move events so the title view cannot be dragged
        tvTitle.setOnTouchListener((v, event) -> event.getAction()==MotionEvent.ACTION_MOVE);


        // The dialog is cancelled first and the WebViews destroyed after; a destroyed WebView must
        // not be used again, so this instance cannot show its text a second time and a new dialog
        // is needed. Closing by other means, such as the back key, does not reach these destroy
        // calls.
        findViewById(R.id.img_dismiss).setOnClickListener(v -> {
            cancel();
            tvDec.destroy();
            tvTitle.destroy();
        });
        // Both strings start empty, so if a branch leaves one unset, the checks below skip loading
        // that view.
        String titleHtml = "";
        String decHtml = "";
        // Any language for which isChinese() is false, English or otherwise, gets the English
        // markup.
        if (LanguageManager.isChinese()) {
            // The backslash-quote sequences are reduced to plain quotes before loading, so they
            // delimit the HTML attribute values.
            titleHtml = "<div align=\\\"left\\\"><b><font style=\\\"font-size: 12.0pt\\\">Pridalix</font></b><b><font face=\\\"宋体\\\"><font style=\\\"font-size: 12.0pt\\\">" + "微店代购声明" + "</font></font></b></div>";
            // The Chinese notice is nested div and font elements with inline sizes and colours;
            // edits must write attribute quotes in the same backslash-quote form, because only
            // that exact pair is rewritten before loading.
            decHtml = "<div align=\\\"left\\\"><font color=\\\"#F4B183\\\"><font face=\\\"宋体\\\">（本代购服务由</font></font><font color=\\\"#F4B183\\\">Pridalix</font><font color=\\\"#F4B183\\\"><font face=\\\"宋体\\\">协助用户向微店卖家购买用户指定的商品，微店的商品质量与</font></font><font color=\\\"#F4B183\\\">Pridalix</font><font color=\\\"#F4B183\\\"><font face=\\\"宋体\\\">无关，用户需要谨慎选择商品并自行承担风险）</font><br></font></div><div align=\\\"left\\\"><b><font face=\\\"宋体\\\"><font style=\\\"font-size: 10.5pt\\\">一、</font></font></b><b><font style=\\\"font-size: 10.5pt\\\">Pridalix </font></b><b><font face=\\\"宋体\\\"><font style=\\\"font-size: 10.5pt\\\">微店代购服务声明</font></font></b></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">采购服务：</font></b><font face=\\\"宋体\\\">下单后由</font>Pridalix <font face=\\\"宋体\\\">高级业务员负责购买。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">到货质检：</font></b><font face=\\\"宋体\\\">我们免费提供常规外观检测服务，以及付费增值服务，可根据需要进行选择。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">仓储服务：</font></b><font face=\\\"宋体\\\">商品入库后可以于华南仓免费暂存</font>90<font face=\\\"宋体\\\">天，香港仓免费暂存</font>30<font face=\\\"宋体\\\">天。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">代购服务费：</font></b><font face=\\\"宋体\\\">按照订单数收取</font></div><br><div align=\\\"left\\\"><font color=\\\"#F4B183\\\"><font face=\\\"宋体\\\">特别注意：支持退换货，其中服务费退款问题，如因卖家原因或不可抗力取消订单，服务费可退；如因自身原因退单，服务费不退。</font></font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\"><font style=\\\"font-size: 10.5pt\\\">二、</font></font></b><b><font style=\\\"font-size: 10.5pt\\\">Pridalix </font></b><b><font face=\\\"宋体\\\"><font style=\\\"font-size: 10.5pt\\\">微店代购免责声明</font></font></b></div><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">发货风险</font></b><font face=\\\"宋体\\\">：</font></div><div align=\\\"left\\\"><font face=\\\"宋体\\\">此类微店商品通常缺乏第三方平台的监管，因此可能存在卖家收到货款后拖延发货时间或者不发货，由此产生的风险需要您自行承担。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">敏感商品：</font></b></div><div align=\\\"left\\\"><font face=\\\"宋体\\\">含有精油、护理液、润滑剂、电池、胶水等敏感物品，为了保证您的正常寄送，我们将会为您取出，由此产生的风险需要您自行承担。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">海关政策：</font></b></div><div align=\\\"left\\\"><font face=\\\"宋体\\\">含仿牌、大量液体粉末、带电商品、食品药品等可能会受限于海关政策存在一定的寄送风险。如由于上述风险而产生的后果，</font>Pridalix<font face=\\\"宋体\\\">不负责清关且不承担相关法律责任。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">易折损品：</font></b></div><div align=\\\"left\\\"><font face=\\\"宋体\\\">含有陶瓷玻璃类制品、形状不规则商品（雨刮器、汽车挡板等）等，商品在运输途中辗转多次，可能会造成商品磨损、破碎，请您谨慎购买。我们保证商品从</font>Pridalix<font face=\\\"宋体\\\">仓库发货时的完整性，但是如商品在寄送过程中发生损坏，并被物流定为易碎品，由此产生的损失需您自行承担。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">无法专业验货：</font></b></div><div align=\\\"left\\\"><font face=\\\"宋体\\\">商品到货后</font>Pridalix<font face=\\\"宋体\\\">仅能为您提供常规的外观检验。</font>Pridalix<font face=\\\"宋体\\\">无法把控商品质量，由此产生的风险需要您自行承担。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">请您务必仔细阅读以上条款，</font>Pridalix</b><b><font face=\\\"宋体\\\">保留全部解释权！</font></b></div><br>";

        }else {
            // The English heading and notice use paragraph elements with class, lang and style
            // attributes; they follow the same backslash-quote escaping as the Chinese markup.
            titleHtml = "<p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\" style=\\\"font-size:12.0pt\\\">Pridalix Statement Regarding Shopping Agent Service for Weidian<o:p></o:p></span></b></p>";
            decHtml = "<p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\" style=\\\"color:#F4B183;mso-themecolor:accent2;mso-themetint:153;" +
                    "mso-style-textfill-fill-color:#F4B183;mso-style-textfill-fill-themecolor:accent2;mso-style-textfill-fill-alpha:100.0%;" +
                    "mso-style-textfill-fill-colortransforms:\"lumm=60000 lumo=40000\"\\\">(Pridalix only helps purchase products from Weidian for you." +
                    " Pridalix will not be liable for any quality problems or risks associated with the products themselves." +
                    " Please choose the products carefully at your own risk.)<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\">" +
                    "<span lang=\\\"EN-US\\\" style=\\\"mso-bidi-font-size:10.5pt\\\">1. Pridalix Statement on Shopping Agent Service for Weidian<o:p></o:p></span></b></p>" +
                    "<p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Purchasing Service:</span></b>" +
                    "<span lang=\\\"EN-US\\\">Senior Pridalix agents will purchase for you after receiving your order;<o:p></o:p></span></p>" +
                    "<p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Quality Inspection: </span></b>" +
                    "<span lang=\\\"EN-US\\\">Pridalix provides standard appearance inspection for free, and you can choose value-added services as needed at your expense;" +
                    "<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Warehousing Serive:</span></b>" +
                    "<span lang=\\\"EN-US\\\"> Products will be shipped to Guangdong Warehouse for free storage of 90 days, and for those shipped to Hong Kong Warehouse, " +
                    "a 30-day free storage will be provided;<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">" +
                    "Service Fee: </span></b><span lang=\\\"EN-US\\\">Charged per the number of orders;<o:p></o:p></span></p><p class=\\\"MsoNormal\\\">" +
                    "<span lang=\\\"EN-US\\\" style=\\\"color:#F4B183;mso-themecolor:accent2;mso-themetint:153;mso-style-textfill-fill-color:#F4B183;" +
                    "mso-style-textfill-fill-themecolor:accent2;mso-style-textfill-fill-alpha:100.0%;mso-style-textfill-fill-colortransforms: \"lumm=60000 lumo=40000" +
                    "\"\\\">Kindly Reminder: Return & Exchange is supported. If the order is cancelled due to reasons attributable to the " +
                    "seller or Force Majeure, the service fee will be refunded; if the order is cancelled due to reasons attributable to you, " +
                    "the service fee will not be refunded.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\">" +
                    "<span lang=\\\"EN-US\\\">2.Disclaimer<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\">" +
                    "<span lang=\\\"EN-US\\\">Shipping Risks:<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\">Products sold on Weidian are not " +
                    "monitored by any third party platform. It is possible that the seller will not ship the product or delay the shipment after receiving payment. " +
                    "If that happens, you will be responsible for any possible loss.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\">" +
                    "<span lang=\\\"EN-US\\\">Sensitive Products:<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\">We will remove sensitive products like " +
                    "essential oil, solutions, lubricants, and glues from your parcel so that other products can still be shipped." +
                    " You will be responsible for any possible loss.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\">" +
                    "<span lang=\\\"EN-US\\\">Customs Policy:<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\">Counterfeits, large quantities of powder " +
                    "or liquid, electrical products, drugs, and food are restricted by the customs policy. If your parcel is confiscated by the customs, Pridalix will " +
                    "not be responsible for the customs clearance and any legal consequences.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\">" +
                    "<span lang=\\\"EN-US\\\">Fragile Products:<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\">Fragile products like glasses, ceramics or products " +
                    "with irregular shapes (car wipers, car aprons, etc.) might be damaged during transport. We will ensure the product is intact when shipped from Pridalix warehouse," +
                    " however, if it is damaged during transport while being considered as a fragile product by the logistics provider, we will not be liable for your loss.<o:p></o:p></span></p>" +
                    "<p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Limited Quality Inspection:<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\">" +
                    "<span lang=\\\"EN-US\\\">We will check the appearance of the product after it is delivered to the warehouse, however, product quality is beyond our control, and you will be responsible" +
                    " for any possible loss arising from this.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\">" +
                    "<span lang=\\\"EN-US\\\"><o:p> </o:p></span></b></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">" +
                    "Please read the above rules carefully. Pridalix reserves the right of final interpretation.<o:p></o:p></span></b></p><br>";
        }

        // The replace call turns the two-character sequence backslash-quote into a single quote;
        // for example the stored text <div align=\"left\"> becomes <div align="left"> before the
        // WebView parses it. loadDataWithBaseURL with a null base URL takes the markup as given,
        // whereas loadData would need characters such as the # in colour values percent-encoded,
        // and the UTF-8 encoding keeps the Chinese text intact.
        if (!StringUtil.isEmpty(titleHtml)){
            tvTitle.loadDataWithBaseURL(null, titleHtml.replace("\\\"", "\""), "text/html", "UTF-8", null);
        }
        // The notice body goes through the same quote conversion and loading as the heading, into
        // the other WebView.
        if (!StringUtil.isEmpty(decHtml)){
            tvDec.loadDataWithBaseURL(null, decHtml.replace("\\\"", "\""), "text/html", "UTF-8", null);
        }

    }


}
