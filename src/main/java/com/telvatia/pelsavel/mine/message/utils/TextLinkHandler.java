/*
 * Renders a message description into a TextView as HTML with tappable links and sends each tap to
 * an in-app screen chosen from the URL. processUrls turns newlines into <br> and parses the HTML.
 * It then swaps each anchor's URLSpan for a CustomClickableSpan and scans the parsed text with
 * URL_PATTERN, wrapping bare URLs in the same span type. CustomClickableSpan.onClick always ends
 * in handleUrlClick, which tests the URL against an ordered chain of path fragments and otherwise
 * falls back to the in-app web view.
 */
package com.telvatia.pelsavel.mine.message.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.mine.wallet.activity.OfflineRemittanceActivity;
import com.telvatia.pelsavel.mine.wallet.activity.WalletRecordListActivity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.order.PendingOrderActivity;
import com.telvatia.pelsavel.ui.activity.service.post.PostQueryActivity;
import com.telvatia.pelsavel.ui.activity.user.point.PointActivity_2;
import com.telvatia.pelsavel.ui.activity.warehouse.CustomizedLogisticsActivity;
import com.telvatia.pelsavel.ui.activity.warehouse.WaitingSupplementPkgActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.telvatia.module.core.LanguageManager;
import com.tormetec.bbs.BbsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextLinkHandler {

    /**
     * 0 is the value of Html.FROM_HTML_MODE_LEGACY and is used as the flags argument on API 24 and
     * later.
     */
    private static final int FORMAT_HTML_MODE_LEGACY = 0;
    private static final String URL_REGEX =
            "\\b(?:https?://|www\\d{0,3}[.]|[a-z0-9.\\-]+[.][a-z]{2,4}/)"
                    + "[^\\s()<>]+(?:\\b|[^\\s`!()\\[\\]{};:'\".,<>?\u00AB\u00BB\"\"])";
    private static final Pattern URL_PATTERN = Pattern.compile(URL_REGEX, Pattern.CASE_INSENSITIVE);

    public static void processUrls(TextView textView, String msgDescription) {
        // Line breaks of plain text are kept, as HTML parsing would fold them into spaces.
        String html = msgDescription.replace("\n", "<br>");
        // The flags overload of fromHtml exists from API 24; older versions use the one-argument
        // form.
        SpannableStringBuilder spannable = new SpannableStringBuilder(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(html, FORMAT_HTML_MODE_LEGACY) : Html.fromHtml(html));

        processHtmlLinks(spannable, textView.getContext());
        // The scan runs on the parsed text, so match offsets line up with positions in spannable.
        processPlainTextUrls(spannable, textView.getContext());

        textView.setText(spannable);
        // Without LinkMovementMethod the spans would draw but never receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private static void processHtmlLinks(SpannableStringBuilder spannable, Context context) {
        int length = spannable.length();
        URLSpan[] spans = spannable.getSpans(0, length, URLSpan.class);

        for (URLSpan span : spans) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            String url = span.getURL();

            // With the URLSpan removed, a tap on the anchor reaches only the custom span.
            spannable.removeSpan(span);

            spannable.setSpan(new CustomClickableSpan(context, url), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void processPlainTextUrls(Spannable spannable, Context context) {
        String text = spannable.toString();
        Matcher matcher = URL_PATTERN.matcher(text);

        List<Hyperlink> hyperlinks = new ArrayList<>();
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String url = matcher.group();

            if (url.startsWith("www.")) {
                url = "https://" + url;
            }

            hyperlinks.add(new Hyperlink(start, end, url));
        }

        for (int i = hyperlinks.size() - 1; i >= 0; i--) {
            Hyperlink link = hyperlinks.get(i);

            // A range already covered by a URLSpan is left as it is, so no second span is stacked
            // there.
            if (spannable.getSpans(link.start, link.end, URLSpan.class).length == 0) {
                spannable.setSpan(
                        new CustomClickableSpan(context, link.url),
                        link.start,
                        link.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }
    }

    /**
     * One regex match: its offsets in the parsed text and the URL to open.
     */
    private static class Hyperlink {
        final int start;
        final int end;
        final String url;

        Hyperlink(int start, int end, String url) {
            this.start = start;
            this.end = end;
            this.url = url;
        }
    }

    private static class CustomClickableSpan extends ClickableSpan {
        private final Context context;
        private final String url;

        public CustomClickableSpan(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            handleUrlClick(url, context);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Overrides the theme link colour that super applied with a fixed blue.
            ds.setColor(Color.BLUE);
            ds.setUnderlineText(true);
        }
    }

    private static void handleUrlClick(String url, Context context) {
        if (StringUtil.isEmpty(url)){
            return;
        }
        // Checks run in order and the first substring match wins. A URL ending in page/account/
        // opens PendingOrderActivity, while page/account/coupons fails that endsWith test and
        // reaches the coupons rule further down.
        if (url.contains("page/parcel/storage")) {
            //预报物流
            OrderActivity.goPreExpressInstance(context);
        } else if (url.contains("page/parcel/customservice") || url.contains("showMessages=1") || url.contains("showMessages=0")) {
            //联系客服
            BaseApplication.getInstance().goToIntercom();
        } else if (url.contains("page/eptpurchase")) {
            //找人代购
            JumpManager.goExpertBuy(context);
        } else if (url.contains("www.shop.example/order")) {
            //跳转到全部包裹
            OrderActivity.goAllInstance(context);
        } else if (url.endsWith("page/account") || url.endsWith("page/account/")) {
            //跳转到待处理订单
            context.startActivity(new Intent(context, PendingOrderActivity.class));
        } else if (url.contains("page/query/freight")) {
//            查询运费
            context.startActivity(new Intent(context, PostQueryActivity.class));
        } else if (url.contains("page/account/coupons")) {
//            优惠券
            context.startActivity(new Intent(context, CouponsActivityV2.class));
        } else if (url.contains("page/account/parcelpayment")) {
//            待补差包裹
            context.startActivity(new Intent(context, WaitingSupplementPkgActivity.class));
        } else if (url.contains("page/query/package")) {
//            物流轨迹
            JumpManager.goWebView(context, "https://m.shop.example/" + (LanguageManager.isChinese() ? "cn" : "en") + "/query/package/");
        } else if (url.contains("page/account/mybalance")) {
//            钱包
            context.startActivity(new Intent(context, WalletRecordListActivity.class));
        } else if (url.contains("page/customization/fillin")) {
//            定制物流填单
            CustomizedLogisticsActivity.startActivity(context);
        } else if (url.contains("page/pay/remit")) {
//            线下充值
            Intent intent = new Intent(context, OfflineRemittanceActivity.class);
            intent.putExtra("offline_remittance_way", 0);
            context.startActivity(intent);
        } else if (url.contains("bbs.shop.example/forum.php") && url.contains("tid=")) {
//            社区帖子
            String tid = UrlUtil.getUrlParams(url).get("tid");
            // No screen opens when the tid value is empty.
            if (!StringUtil.isEmpty(tid)) {
                BbsManager.goBbsDetail(tid, "", "", context);
            }
        } else if (url.contains("/page/help/#")) {
            // Text after the first "helpId" is passed on with a "#" prefix; a URL without "helpId"
            // opens as it is in the in-app web view.
            String[] params = url.split("helpId");
            // For a URL ending in /page/help/#/topic?helpId=12, split gives two parts, and the
            // help center opens with "#=12". A URL ending exactly in "helpId" splits into one
            // part, since trailing empty strings are dropped, so it opens unchanged.
            if (params.length > 1) {
                JumpManager.goWebView(context, UrlConfig.getHelpCenter2("#" + params[1]), false);
            } else {
                JumpManager.goWebView(context, url);
            }
        } else if (url.contains("account/level")) {
//            会员中心
            FlutterJumpManager.goFlutterMemberCenter(context);
        } else if (url.contains("page/account/gift")) {
//            积分
            context.startActivity(new Intent(context, PointActivity_2.class));
        } else {
            // Any URL that no rule recognizes, including a bare host/path without a scheme, opens
            // as it is in the in-app web view.
            JumpManager.goWebView(context, url);
        }
    }
}
