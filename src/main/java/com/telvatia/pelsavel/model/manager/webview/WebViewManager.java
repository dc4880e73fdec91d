package com.telvatia.pelsavel.model.manager.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.RebateActivity;
import com.telvatia.pelsavel.daigou.activity.ShoppingCartActivity;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.member.MemberPowerBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.login.activity.RegisterActivity;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;
import com.telvatia.pelsavel.mine.help.activity.UserServiceActivity;
import com.telvatia.pelsavel.mine.message.activity.MessageActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.mine.order.activity.SupplementActivity;
import com.telvatia.pelsavel.mine.transport.activity.AddressActivity;
import com.telvatia.pelsavel.mine.wallet.activity.WalletActivity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SchemeJumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.ui.activity.MineActivity;
import com.telvatia.pelsavel.ui.activity.UpdateVersionActivity;
import com.telvatia.pelsavel.ui.activity.daigou.DaigouSearchResultActivity;
import com.telvatia.pelsavel.ui.activity.daigou.RebateShopIndexActivity;
import com.telvatia.pelsavel.ui.activity.expertBuy.ExpertBuyActivity;
import com.telvatia.pelsavel.ui.activity.myAdvisory.MyConsultationActivity;
import com.telvatia.pelsavel.ui.activity.order.PendingOrderActivity;
import com.telvatia.pelsavel.ui.activity.service.law.LawServiceActivity;
import com.telvatia.pelsavel.ui.activity.transport.ShopTranshipActivity;
import com.telvatia.pelsavel.ui.activity.transport.ZyMiddlePageActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionShowV2Activity;
import com.telvatia.pelsavel.ui.activity.user.PrimeCalculatorActivity;
import com.telvatia.pelsavel.ui.activity.user.PrimeMemberActivity;
import com.telvatia.pelsavel.ui.activity.user.PrimeOpenActivity;
import com.telvatia.pelsavel.ui.activity.virtualgoods.kami.VirtualGoodsOrderDetailActivity;
import com.telvatia.pelsavel.ui.activity.virtualgoods.recharge.RechargeGoodsDetailActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.router.Router;
import com.telvatia.module.core.share.CommonShareDialog;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.ClipBoardUtil;
import com.telvatia.module.core.utils.WTagUtil;
import com.tormetec.bbs.BbsManager;
import com.tormetec.bbs.activities.BbsTopicDetailActivity;
import com.tormetec.bbs.activities.post.BbsPostActivity;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and the class holds no fields; its lasting effects go through
 * CachePrefer, LoginPrefer and PridalixAnalysis.
 */
public class WebViewManager {
	
	/**
	 * The body is empty, so a call leaves the WebView as it was.
	 */
	public static void destoryWebView(WebView webView) {
		
	}
	
	/**
	 * Applies one fixed set of settings and should run before the page loads, so scripts, storage
	 * and images behave from the first request.
	 */
	public static void config(WebView webView) {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// Compatibility mode lets an HTTPS page load some insecure subresources, such as images,
		// instead of blocking all mixed content.
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		webView.getSettings().setBlockNetworkImage(false);
		// Remote debugging is turned on only when the app's FLAG_DEBUGGABLE bit is set, so a
		// release build without that flag keeps it off.
		WebView.setWebContentsDebuggingEnabled((webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		settings.setLoadsImagesAutomatically(true);
	}
	


	
	/**
	 * 公共的执行Scheme方法
	 * @param scheme 要处理的scheme
	 * @param formUrl form页面的url
	 * @return 处理结果，未处理时为null
	 */
	public static String handleScheme(final Activity context,String scheme,String formUrl){
		// Any exception thrown by a branch lands in the catch at the end, and the method then
		// returns null, as if the URL were unhandled.
		try {
			if (!StringUtil.isEmpty(scheme)&&scheme.startsWith("pridalix://")) {// 针对文档中统一改为superbuy://的函数进行过滤
				return SchemeJumpManager.commonHandleScheme(context, scheme);
			}else if(scheme.toLowerCase().startsWith(("superbuynative://event").toLowerCase())||scheme.startsWith(("pridalix://event"))){
				UnifiedJumpUtil.handleSchemeJump(context,scheme);
				return "true";
			}
			// Decoding comes before every later prefix test, so percent-encoded links still match.
			// The null-context check follows it because every branch below starts activities from
			// context.
			scheme= UrlUtil.decodeUrl(scheme);
			if (context==null||StringUtil.isEmpty(scheme)){
				return null;
			}
			// Removes two fixed Home-search fragments from the parameter text; for example
			// "para(a&nTag=Home-search)" becomes "para(a)".
			if (scheme.contains("para(")){
				String replaceFrom = "=Home-search&url=";
				String replaceTo = "&nTag=Home-search";
				scheme=scheme.replace(replaceFrom, "").replace(replaceTo, "");
			}
			//如果是goods:// ,检测剪切版内容，检测里面的ntag，记录统计
			if (scheme.startsWith("goods://")) {
				// A clipboard text such as "Ntag(abc)" yields the tag "abc".
				String content = ClipBoardUtil.getClipBordContent();
				if (content != null) {
					content = content.trim();
					if (content.startsWith("Ntag(")) {
						String ntag = content.replace("Ntag(", "").replace(")", "");
						if (!StringUtil.isEmpty(ntag)) {
							PridalixAnalysis.setNtag(ntag);
						}

						ClipBoardUtil.clearClipBoardContent();
					}
				}
			}


			if (scheme.startsWith("pridalix://")) {// 针对文档中统一改为superbuy://的函数进行过滤
				if (scheme.contains("webView")){
					return "true";
				}
				String substring = scheme.substring("pridalix://".length());
				IndexJumpManager.h5OutJump(context,scheme.substring("pridalix://".length()),false);
				return "true";
			}


			// Parsed once for all branches below. Because handlePraras also stores Wtag and Ntag
			// values, those tags are recorded even for URLs that no branch claims.
			List<String> params= handlePraras(scheme.trim());
			// Closes the activity that hosts the page.
			if (scheme.startsWith("test://close")){
				context.finish();
				return "true";
			}

			// The source page picks the tag. For a topic page whose cat is "5" while the language
			// is "en", the tag is "android.en.subject.5". The same block is repeated for several
			// goods branches below.
			if (scheme.startsWith("goods://dg")) {
				if (formUrl!=null&&formUrl.contains("bbs/details")){
					PridalixAnalysis.setNtag("Review-detail-app");
				}else if (formUrl!=null&&formUrl.contains("topic/detail")){
					String cat = UrlUtil.getParams(formUrl).get("cat");
					PridalixAnalysis.setNtag(String.format("android.%1$s.subject.%2$s",LanguageManager.getCurrentLanguage(),cat));
				}

				if (ArrayUtil.hasData(params)){
					// The first parameter is decoded a second time before being passed on, so a
					// doubly encoded product URL arrives in readable form.
					JumpManager.goDaigouNative(context, UrlUtil.decodeUrl(params.get(0)));
				}
				return "true";

			}

			if (scheme.startsWith("goods://rebateShop")) {
				if (ArrayUtil.hasData(params)){
					context.startActivity(new Intent(context, RebateShopIndexActivity.class).putExtra("shop_id",params.get(0)));
				}
				return "true";
			}

			if (scheme.startsWith("goods://search")){
				if (ArrayUtil.hasData(params)){
					Intent intent = new Intent(context, DaigouSearchResultActivity.class);
					intent.putExtra("data", params.get(0));
					context.startActivity(intent);
					
				}
				return "true";
			}
			
			if (scheme.startsWith("bbs://subjectDetail")){
				if (ArrayUtil.hasData(params)){
					context.startActivity(new Intent(context, BbsTopicDetailActivity.class).putExtra("bbs_topic_id",params.get(0)));
				}
				return "true";
			}
			

			
			
			if (scheme.startsWith("goods://rebate")) {
				Intent intent2 = new Intent(context, RebateActivity.class);
				context.startActivity(intent2);
				return "true";
			}
			
			// This and the next two prime branches open their screen only for a logged-in user and
			// send others to login; all of them still return "true".
			if (scheme.startsWith("user://userPersonal")) {
				if (LoginManager.isLogin()){
					context.startActivity(new Intent(context, MineActivity.class));
				}else {
					Router.goLogin(context);
				}
				return "true";
				
			}
			
			if (scheme.startsWith("user://primeBuy")) {
				if (LoginManager.isLogin()){
					if (ArrayUtil.hasData(params)){
						context.startActivity(new Intent(context, PrimeOpenActivity.class).putExtra("key_default_sku", params.get(0)));
					}
				}else {
					Router.goLogin(context);
				}
				return "true";
			}
			
			if (scheme.startsWith("user://primeCalculate")) {
				if (LoginManager.isLogin()){
					context.startActivity(new Intent(context,PrimeCalculatorActivity.class));
				}else {
					Router.goLogin(context);
				}
				return "true";
			}
			
			if (scheme.startsWith("user://prime")) {
				// The dialog covers the network call. The method returns "true" at once, before
				// the response arrives.
				final LoadingDialog dialog = new LoadingDialog(context);
				dialog.show();
				UserApi.getMyMemberPower(new HttpBaseResponseCallback<MemberPowerBean>() {
					@Override
					public void onSuccess(MemberPowerBean data) {
						if (data!=null){
							// The prime state is cached for later use. A state of 1 opens the
							// member screen, and any other value opens the prime web page, as does
							// a request error.
							LoginPrefer.setPrimeType(data.getPrimeState());
							if (data.getPrimeState()==1){
								context.startActivity(new Intent(context,PrimeMemberActivity.class));
							}else {
								JumpManager.goWebView(context,UrlConfig.getPrimeUrl());
							}
						}
					}
					
					@Override
					public void onError(String errorMessage, int errorCode) {
						JumpManager.goWebView(context,UrlConfig.getPrimeUrl());
					}
					
					@Override
					public void onAfter(int id) {
						// Dismisses the dialog in onAfter, so it closes on success and on error
						// alike.
						dialog.dismiss();
					}
				},context);
				return "true";
			}

			if (scheme.startsWith("goods://virtual")){
				if (formUrl!=null&&formUrl.contains("bbs/details")){
					PridalixAnalysis.setNtag("Review-detail-app");
				}else if (formUrl!=null&&formUrl.contains("topic/detail")){
					String cat = UrlUtil.getParams(formUrl).get("cat");
					PridalixAnalysis.setNtag(String.format("android.%1$s.subject.%2$s",LanguageManager.getCurrentLanguage(),cat));
				}

				SimpleJumpManager.goGoodsDetailKami(context,scheme.replace("goods://virtual+para(","").replace(")",""));
				return "true";
			}

			if(scheme.startsWith("goods://rechange")){
				if (formUrl!=null&&formUrl.contains("bbs/details")){
					PridalixAnalysis.setNtag("Review-detail-app");
				}else if (formUrl!=null&&formUrl.contains("topic/detail")){
					String cat = UrlUtil.getParams(formUrl).get("cat");
					PridalixAnalysis.setNtag(String.format("android.%1$s.subject.%2$s",LanguageManager.getCurrentLanguage(),cat));
				}
				if (ArrayUtil.hasData(params)){
					Intent intent = new Intent(context, RechargeGoodsDetailActivity.class);
					intent.putExtra("spuCode", params.get(0));
					context.startActivityForResult(intent,100);
				}
				return "true";
			}


			if(scheme.startsWith("goods://recharge")){
				if (formUrl!=null&&formUrl.contains("bbs/details")){
					PridalixAnalysis.setNtag("Review-detail-app");
				}else if (formUrl!=null&&formUrl.contains("topic/detail")){
					String cat = UrlUtil.getParams(formUrl).get("cat");
					PridalixAnalysis.setNtag(String.format("android.%1$s.subject.%2$s",LanguageManager.getCurrentLanguage(),cat));
				}
				if (ArrayUtil.hasData(params)){
					Intent intent = new Intent(context, RechargeGoodsDetailActivity.class);
					intent.putExtra("spuCode", params.get(0));
					context.startActivityForResult(intent,100);
				}
				return "true";
			}
			
			// Accepts either "+" or a space between "shop" and "para".
			if(scheme.startsWith("goods://shop+para")||scheme.startsWith("goods://shop para")){
				if (formUrl!=null&&formUrl.contains("bbs/details")){
					PridalixAnalysis.setNtag("Review-detail-app");
				}else if (formUrl!=null&&formUrl.contains("topic/detail")){
					String cat = UrlUtil.getParams(formUrl).get("cat");
					PridalixAnalysis.setNtag(String.format("android.%1$s.subject.%2$s",LanguageManager.getCurrentLanguage(),cat));
				}
				if (ArrayUtil.hasData(params)){
					context.startActivity(IntentFactory.getDaigouHomeIntent(context, params.get(0)));
				}
				return "true";
			}

			if(scheme.startsWith("goods://partner para")||scheme.startsWith("goods://partner+para")){
				if (ArrayUtil.hasData(params)){
					// Passes the partner goods ID, this class and the activity to
					// SimpleJumpManager.
					SimpleJumpManager.getDetailData(params.get(0), WebViewManager.class,context);
				}
				return "true";
			}
			
			if(scheme.startsWith("goods://topic+para")||scheme.startsWith("goods://topic para")){
				if (ArrayUtil.hasData(params)){
					// Opens the topic detail web page in the app's own web view, with an empty
					// title.
					context.startActivity(IntentFactory.getWebViewIntent(context,"",UrlConfig.getTopicDetailUrl(params.get(0))));
				}
				return "true";
			}

			if (scheme.startsWith("user://login")) {
				Intent intent31 = new Intent(context, LoginNewActivity.class);
				context.startActivity(intent31);
				return "true";
			}

			if (scheme.startsWith("user://register")) {
				// The register screen opens only when an invite code is present; without one the
				// link is still claimed.
				if (ArrayUtil.hasData(params)){
					context.startActivity(new Intent(context,RegisterActivity.class).putExtra("key_invite_code",params.get(0)));
				}
				return "true";
			}

			if (scheme.startsWith("user://purse")) {
				context.startActivity(new Intent(context, WalletActivity.class));
				return "true";
			}
			if (scheme.startsWith("user://coupon")) {
				context.startActivity(new Intent(context, CouponsActivityV2.class));
				return "true";
			}
			
			if (scheme.startsWith("user://point")) {
				JumpManager.goPointCenter(context);
				return "true";
			}
			
			if (scheme.startsWith("user://serviceCentre")) {
				Intent intent16 = new Intent(context, UserServiceActivity.class);
				context.startActivity(intent16);
				return "true";
			}

			if (scheme.startsWith("user://address")) {
				Intent intent18 = new Intent(context, AddressActivity.class);
				context.startActivity(intent18);
				return "true";
			}
			if (scheme.startsWith("user://message")) {
				context.startActivity(new Intent(context, MessageActivity.class));
				return "true";
			}

			if (scheme.startsWith("user://partner")) {
				context.startActivity(new Intent(context, UnionShowV2Activity.class));
				return "true";
			}

			if (scheme.startsWith("user://vip")) {
				FlutterJumpManager.goFlutterMemberCenter(context);
				return "true";
			}
			
			// These five order-list links open the same screen and differ only in the "which" tab
			// value: all, payment, storage, transport or receive.
			if (scheme.startsWith("business://allOrder")) {
				Intent intent21 = new Intent(context, OrderActivity.class);
				intent21.putExtra("which", "all");
				context.startActivity(intent21);
				return "true";
			}
			
			if (scheme.startsWith("business://unPayOrder")) {
				Intent intent22 = new Intent(context, OrderActivity.class);
				intent22.putExtra("which", "payment");
				context.startActivity(intent22);
				return "true";
			}
			
			if (scheme.startsWith("business://undepotOrder")) {
				Intent intent23 = new Intent(context, OrderActivity.class);
				intent23.putExtra("which", "storage");
				context.startActivity(intent23);
				return "true";
			}
			
			if (scheme.startsWith("business://depot")) {
				Intent intent24 = new Intent(context, OrderActivity.class);
				intent24.putExtra("which", "transport");
				context.startActivity(intent24);
				return "true";
			}

			if (scheme.startsWith("business://unsignOrder")) {
				Intent intent25 = new Intent(context, OrderActivity.class);
				intent25.putExtra("which", "receive");
				context.startActivity(intent25);
				return "true";
			}

			// zy, dg and partner order details all open OrderDetailActivity with the order ID
			// under "data".
			if (scheme.startsWith("business://zyOrderDetail")) {
				if (ArrayUtil.hasData(params)){
					Intent intent26 = new Intent(context, OrderDetailActivity.class);
					intent26.putExtra("data", params.get(0));
					context.startActivity(intent26);
				}
				return "true";
			}

			if (scheme.startsWith("business://dgOrderDetail")) {
				if (ArrayUtil.hasData(params)){
					Intent intent27 = new Intent(context, OrderDetailActivity.class);
					intent27.putExtra("data", params.get(0));
					context.startActivity(intent27);
				}
				return "true";
			}

			if (scheme.startsWith("business://virtualOrderDetail")){
				if (ArrayUtil.hasData(params)){
					// Virtual and recharge order details share one screen and differ only in the
					// "from" value.
					Intent intent = new Intent(context, VirtualGoodsOrderDetailActivity.class);
					intent.putExtra("from","car");
					intent.putExtra("data",params.get(0));
					context.startActivity(intent);
				}
				return "true";
			}

			if(scheme.startsWith("business://rechargeOrderDetail")){
				if (ArrayUtil.hasData(params)){
					Intent intent = new Intent(context, VirtualGoodsOrderDetailActivity.class);
					intent.putExtra("from","recharge");
					intent.putExtra("data",params.get(0));
					context.startActivity(intent);
				}
				return "true";
			}
			
			if (scheme.startsWith("business://partnerOrderDetail")) {
				if (ArrayUtil.hasData(params)){
					Intent intent28 = new Intent(context, OrderDetailActivity.class);
					intent28.putExtra("data", params.get(0));
					context.startActivity(intent28);
				}
				return "true";
			}
			
			// pkgDetail and express both open the Flutter package detail page for the given ID.
			if (scheme.startsWith("business://pkgDetail")) {
				if (ArrayUtil.hasData(params)){
					FlutterJumpManager.goFlutterPackageDetail(context,params.get(0));
				}
				return "true";
			}
			
			
			if (scheme.startsWith("business://suppleOrderDetail")) {
				if (ArrayUtil.hasData(params)){
					Intent intent28 = new Intent(context, SupplementActivity.class);
					intent28.putExtra("data", params.get(0));
					context.startActivity(intent28);
				}
				return "true";
			}


			if (scheme.startsWith("business://unsureOrderDetail")) {
				if (ArrayUtil.hasData(params)){
					JumpManager.confirmOrderInfo(context, params.get(0));
				}
				return "true";
			}
			if (scheme.startsWith("business://express")) {
				if (ArrayUtil.hasData(params)){
					FlutterJumpManager.goFlutterPackageDetail(context,params.get(0));
				}

				return "true";
			}
			if (scheme.startsWith("business://todo")) {
				context.startActivity(new Intent(context, PendingOrderActivity.class));
				return "true";
			}
			if (scheme.startsWith("business://cart")) {
				context.startActivity(new Intent(context, ShoppingCartActivity.class));
				return "true";
			}
			
			if (scheme.startsWith("business://specialist")) {
				context.startActivity(new Intent(context, ExpertBuyActivity.class));
				return "true";
			}
			
			if (scheme.startsWith("bbs://topicDetail")) {
				if (ArrayUtil.hasData(params)){
					SimpleJumpManager.goBbsDetail(params.get(0),null,null,context);
				}
				return "true";
			}
			
			if (scheme.startsWith("business://pay")) {
				if (ArrayUtil.hasData(params)){
					String invoice=params.get(0);
					// A parameter such as "INV1+2" keeps only "INV1". Because pos must be above 0,
					// a "+" at index 0 leaves the text whole.
					int pos=invoice.indexOf("+");
					if (pos>0){
						String type=invoice.substring(pos+1);
						invoice=invoice.substring(0,pos);
					}
					Intent intent7 = new Intent(context,PayActivity.class);
					intent7.putExtra("invoice", invoice);
					// A fixed source code of 14 is passed to the payment screen.
					intent7.putExtra("from", 14);
					context.startActivity(intent7);
				}
				return "true";
			}
			
			if (scheme.startsWith("bbs://postTopic")) {
				Intent intent33 = new Intent(context, BbsPostActivity.class);
				context.startActivity(intent33);
				return "true";
			}
			if (scheme.startsWith("service://postQuery")) {
				SimpleJumpManager.goQueryPost(context);
				return "true";
			}
			if (scheme.startsWith("service://onlineEchat")) {
				Intent intent12 = new Intent(context, UserServiceActivity.class);
				context.startActivity(intent12);
				return "true";
			}

			if (scheme.startsWith("service://consult")) {
				Intent intent13 = new Intent(context, MyConsultationActivity.class);
				context.startActivity(intent13);
				return "true";
			}
			
			if (scheme.startsWith("service://specialList")) {
				Intent intent14 = new Intent(context, ExpertBuyActivity.class);
				context.startActivity(intent14);
				return "true";
			}
			
			if (scheme.startsWith("service://lawIntroduce")) {
				Intent intent15 = new Intent(context, LawServiceActivity.class);
				context.startActivity(intent15);
				return "true";
			}
			
			if (scheme.startsWith("service://zyMain") && !scheme.startsWith("service://zyMainNew")) {

				Intent intent20 = new Intent(context, ShopTranshipActivity.class);
				context.startActivity(intent20);
				return "true";
			}
			if (scheme.startsWith("service://zyMainNew")) {

				Intent intent20 = new Intent(context, ZyMiddlePageActivity.class);
				context.startActivity(intent20);
				return "true";
			}			
			if (scheme.startsWith("service://share")) {
				if (ArrayUtil.hasData(params)){
					String urlDecodeStr = params.get(0);
					// The "+" is escaped because split takes a regular expression. The parts are
					// expected in the order URL, title, content, image, for example "u+t+c+i".
					String[] split = urlDecodeStr.split("\\+");
					// With fewer than four parts nothing is shown, yet the link is still claimed.
					if (split.length >= 4) {
						// Each part is decoded separately as UTF-8, so a "+" inside a field must
						// arrive encoded or it would split the field.
						String content = URLDecoder.decode(split[2], "utf-8");
						String image = URLDecoder.decode(split[3], "utf-8");
						String url = URLDecoder.decode(split[0], "utf-8");
						String title = URLDecoder.decode(split[1], "utf-8");
						CommonShareDialog dialog = new CommonShareDialog(context, title, content, url, image,null);
						dialog.show();
					}
				}
				return "true";
			}


			if (scheme.startsWith("service://ntag")){
				if (ArrayUtil.hasData(params)){
					// Records the first parameter directly as the current ntag.
					PridalixAnalysis.setNtag(params.get(0));

				}
				return "true";

			}
			
			if (scheme.startsWith("service://lowVersion")){
				context.startActivity(new Intent(context, UpdateVersionActivity.class));
				return "true";
			}
			
			if(scheme.toLowerCase().startsWith("mailto:")){
				// The inner catch keeps a failed mail launch, such as no app for ACTION_SENDTO,
				// from reaching the outer handler, so mailto: links always return "true".
				try {
					Intent data=new Intent(Intent.ACTION_SENDTO);
					data.setData(Uri.parse(scheme));
					context.startActivity(data);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return "true";
			}
			
			if (scheme.startsWith("test://alert")){
				if (ArrayUtil.hasData(params)){
					String urlDecodeStr = params.get(0);
		            // The one-argument URLDecoder.decode uses the platform default charset, unlike
		            // the UTF-8 decoding in the share branch.
		            DialogUtil.getIKnowDialog(context, ResourceUtil.getString(R.string.dialog_remind), URLDecoder.decode(urlDecodeStr), false).show();
				}
				return "true";
			}
			
			if (scheme.startsWith("https://www.shop.example/cn/page/subject")){//专题详情页
				// Only the "id" query value is used; without it nothing opens, but the link is
				// still claimed.
				Map<String, String> params2 = UrlUtil.getParams(scheme);
				String topicId=params2.get("id");
				if (!StringUtil.isEmpty(topicId)){
					context.startActivity(IntentFactory.getWebViewIntent(context,"",UrlConfig.getTopicDetailUrl(topicId)));
				}
				return "true";
			}

			if (scheme.startsWith("http://bbs.shop.example/forum.php")||scheme.startsWith("https://bbs.shop.example/forum.php")) {
				Map<String, String> form=UrlUtil.getParams(scheme);
				String mod=form.get("mod");
				// Only mod=viewthread with a non-empty tid is claimed. Any other forum URL falls
				// through to the later checks and may end as null.
				if (!StringUtil.isEmpty(mod)&&"viewthread".equals(mod)){
					String tid=form.get("tid");
					if (!StringUtil.isEmpty(tid)){
						BbsManager.goBbsDetail(tid,"","",context);
						return "true";
					}
				}
			} else if (scheme.indexOf("bbs/details/")!=-1){//bbs详情页
				Map<String, String> params2 = UrlUtil.getParams(scheme);
				String tid=params2.get("tid");
				if (!StringUtil.isEmpty(tid)){
					BbsManager.goBbsDetail(tid,"","",context);
				}
				return "true";
			}
			
			// This and the virtualbuy check must come before the general shop-page check further
			// down, which would also match them.
			if (scheme.startsWith("https://www.shop.example/cn/page/goodsdetail/")){//合作平台详情页
				Map<String, String> params2 = UrlUtil.getParams(scheme);
				String id=params2.get("id");
				if (!StringUtil.isEmpty(id)){
					SimpleJumpManager.goGoodsDetailCooperation(context,id);
				}
				return "true";
			}
			
			if (scheme.startsWith("https://www.shop.example/cn/page/virtualbuy/")){//虚拟或充值商品详情页
				Map<String, String> params2 = UrlUtil.getParams(scheme);
				String id=params2.get("id");
				if (!StringUtil.isEmpty(id)){
					SimpleJumpManager.goGoodsDetailKami(context,id);
				}
				// The tag is set even when no id is present.
				PridalixAnalysis.setNtag("Review-detail-app");
				return "true";
			}

			if (scheme.startsWith("https://www.shop.example/cn/page/")){//代购类商品详情页
				PridalixAnalysis.setNtag("Review-detail-app");
				String url="url=";
				int i = scheme.indexOf(url);
				if (i!=-1){
					JumpManager.goDaigouNative(context, scheme.substring(i+url.length()));
					return "true";
				}else{
					return null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Null tells the caller that no branch handled the URL.
		return null;
	}
	
	
	
	/**
	 * 解析参数，并且处理ntag
	 * @param scheme 要解析的scheme
	 * @return 除统计标签外的参数列表
	 */
	public static List<String> handlePraras(String scheme){
		// Collects the plain parameters in their original order; tracking keys are consumed and
		// left out.
		List<String> praras=new ArrayList<String>();
		//指定参数（如果有）
		int pos=scheme.indexOf("para(");
		// pos must be above 0, so a string that begins with "para(" yields no parameters. A string
		// without "para(" returns an empty list.
		if (pos>0){
			String keys=scheme.substring(pos + "para(".length()).replace(")", "");
			String[] keyArr = keys.split(",");
			for (String key : keyArr) {
				// Empty entries, as in "a,,b", are skipped; entries are trimmed before matching.
				if (!StringUtil.isEmpty(key)) {
					key = key.trim();
					// Each new WtagA value replaces the stored one. It is saved in encoded form
					// together with a deadline from WTagUtil and the time it was saved.
					if (key.startsWith("WtagA=")){//记录url的a标签统计
						key=key.substring("WtagA=".length());
						key=UrlUtil.encodeUrl(key);
						if (!StringUtil.isEmpty(key)){
							CachePrefer.getInstance().setString("w_tag_a", key);
							CachePrefer.getInstance().setLong("w_tag_a_deadline",WTagUtil.getDeadLine());
							CachePrefer.getInstance().setLong("w_tag_a_time", System.currentTimeMillis());
						}
					}else if (key.startsWith("WtagQ=")) {//记录url的query统计
						key=key.substring("WtagQ=".length());
						key=UrlUtil.encodeUrl(key);
						if (StringUtil.isEmpty(CachePrefer.getInstance().getString("w_tag_q", null)) ){
							//过去的url参数统计还没处理
							if (!StringUtil.isEmpty(key)){
								CachePrefer.getInstance().setString("w_tag_q", key);
								CachePrefer.getInstance().setLong("w_tag_q_time",System.currentTimeMillis());
							}
						}
					}else if (key.startsWith("Ntag=")) {//记录url的ntag统计
						// Unlike the Wtag keys, the Ntag value is recorded without encoding.
						key=key.substring("Ntag=".length());
						PridalixAnalysis.setNtag(key);
					}else{
						// Any other entry is returned as a parameter, so callers read the ID or
						// text from index 0.
						praras.add(key);
					}
				}
			}
		}
		return praras;
	}
	
}
