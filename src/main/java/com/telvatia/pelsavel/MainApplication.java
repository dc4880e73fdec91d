/*
 * Registers router targets and analytics page names when the process starts, sets up the Intercom
 * support chat and signs the current user into it, and creates the Flutter bridge early. The other
 * methods override hooks of GlobalApplication, so shared module code can open this app's screens
 * (image viewer, country picker, community personal center, web views, daigou pages) without
 * referring to their classes. Intercom identity follows login state. A stored user JWT plus a user
 * ID gives an identified session; anything else falls back to an unidentified one, and logout runs
 * that choice again. Human verification shows a dialog on the main thread and passes the JSON
 * result to a callback on a single background thread.
 */
package com.telvatia.pelsavel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.daigou.activity.CooperativeGoodsDetailActivity;
import com.telvatia.pelsavel.daigou.activity.DaigouHomeActivity;
import com.telvatia.pelsavel.daigou.activity.MineOrderRebateActivity;
import com.telvatia.pelsavel.daigou.activity.MineRebateActivity;
import com.telvatia.pelsavel.daigou.activity.OrderConfirmActivityV2;
import com.telvatia.pelsavel.flutter.BaseNativeMessagerApi;
import com.telvatia.pelsavel.flutter.FlutterInteractive;
import com.telvatia.pelsavel.flutter.FlutterRouterConfig;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.bean.verify.WebHookVerify;
import com.telvatia.pelsavel.login.activity.BindingActivity;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.login.activity.PasswordRetrieveAty;
import com.telvatia.pelsavel.login.activity.RegisterActivity;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.logs.pridalix.PridalixPageTable;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;
import com.telvatia.pelsavel.mine.help.activity.UserServiceActivity;
import com.telvatia.pelsavel.mine.indent.activity.CompletionExpressActivity;
import com.telvatia.pelsavel.mine.indent.activity.WareHouseListActivity;
import com.telvatia.pelsavel.mine.message.activity.MyMessageTypeListActivity;
import com.telvatia.pelsavel.mine.message.activity.StationLetterDetailV2Activity;
import com.telvatia.pelsavel.mine.order.activity.ExpressQueryActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderSearchActivity;
import com.telvatia.pelsavel.mine.order.activity.SupplementActivity;
import com.telvatia.pelsavel.mine.order.fragment.GeneralOrderFragment;
import com.telvatia.pelsavel.mine.order.fragment.PendingDeliveryFragment_2;
import com.telvatia.pelsavel.mine.other.activity.FavoritesActivity;
import com.telvatia.pelsavel.mine.personal.activity.ChangeEmailActivity;
import com.telvatia.pelsavel.mine.personal.activity.EmailManageActivity;
import com.telvatia.pelsavel.mine.personal.activity.UserInfoActivity;
import com.telvatia.pelsavel.mine.setting.SettingActivity;
import com.telvatia.pelsavel.mine.setting.SettingCurrencyActivity;
import com.telvatia.pelsavel.mine.setting.SettingLanguageActivity;
import com.telvatia.pelsavel.mine.transport.activity.AddressActivity;
import com.telvatia.pelsavel.mine.transport.activity.DeclareValueActivity;
import com.telvatia.pelsavel.mine.transport.activity.NewAddressActivity;
import com.telvatia.pelsavel.mine.wallet.activity.ApplyWithdrawalsActivity;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.webview.WebViewManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.pay.activity.PaySuccessActivity;
import com.telvatia.pelsavel.pay.dhpay.dhPayActivity;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.UpdateVersionActivity;
import com.telvatia.pelsavel.ui.activity.business.BusinessServiceActivity;
import com.telvatia.pelsavel.ui.activity.common.CommonImageScanActivity;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.ui.activity.common.IndexSettingActivity;
import com.telvatia.pelsavel.ui.activity.daigou.RebateShopIndexActivity;
import com.telvatia.pelsavel.ui.activity.expertBuy.ExpertBuyActivity;
import com.telvatia.pelsavel.ui.activity.expertBuy.ExpertBuyAdvisoryActivity;
import com.telvatia.pelsavel.ui.activity.express.ExpressAutoSupplementWebViewActivity;
import com.telvatia.pelsavel.ui.activity.goodsdetail.ShopingAgentGoodsDetailActivity;
import com.telvatia.pelsavel.ui.activity.goodsdetail.VirtualKamiGoodsDetailActivity;
import com.telvatia.pelsavel.ui.activity.guide.Guide_1688_HomeActivity;
import com.telvatia.pelsavel.ui.activity.guide.Guide_1688_ServiceIntroductionActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.main.StartupAdvertisementActivity;
import com.telvatia.pelsavel.ui.activity.myAdvisory.AdvisoryDetailActivity;
import com.telvatia.pelsavel.ui.activity.myAdvisory.MyConsultationActivity;
import com.telvatia.pelsavel.ui.activity.order.ConfirmOrderInfoActivity;
import com.telvatia.pelsavel.ui.activity.order.ConfirmReceiptActivity;
import com.telvatia.pelsavel.ui.activity.order.DelayMaintainPeriodActivity;
import com.telvatia.pelsavel.ui.activity.order.EditFinePhotoActivity;
import com.telvatia.pelsavel.ui.activity.order.PendingOrderActivity;
import com.telvatia.pelsavel.ui.activity.order.change_pkg.ChangePkgActivity;
import com.telvatia.pelsavel.ui.activity.order.split.fragment.SplitNumEditFragment;
import com.telvatia.pelsavel.ui.activity.order.split.fragment.SplitRemarkEditFragment;
import com.telvatia.pelsavel.ui.activity.pay.SettingPayPasswordActivity;
import com.telvatia.pelsavel.ui.activity.saleafter.ApplyReturnGoodsActivity;
import com.telvatia.pelsavel.ui.activity.saleafter.InternationalExpressDetailsActivity;
import com.telvatia.pelsavel.ui.activity.saleafter.PkgSaleAfterActivity;
import com.telvatia.pelsavel.ui.activity.service.law.LawServiceActivity;
import com.telvatia.pelsavel.ui.activity.service.post.PostQueryActivity;
import com.telvatia.pelsavel.ui.activity.transport.BuyFinePhotoServiceActivity;
import com.telvatia.pelsavel.ui.activity.transport.CommitTransportOrderActivity;
import com.telvatia.pelsavel.ui.activity.transport.SearchActivity;
import com.telvatia.pelsavel.ui.activity.transport.SearchResultActivity;
import com.telvatia.pelsavel.ui.activity.transport.SelectActivity;
import com.telvatia.pelsavel.ui.activity.transport.SelfTransshipmentActivity;
import com.telvatia.pelsavel.ui.activity.transport.ShopTranshipActivity;
import com.telvatia.pelsavel.ui.activity.transport.TaobaoCarOrderActivity;
import com.telvatia.pelsavel.ui.activity.transport.TransportGoodsDetailsActivity;
import com.telvatia.pelsavel.ui.activity.transport.TransportListingActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionHomeActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionShowV2Activity;
import com.telvatia.pelsavel.ui.activity.user.point.PointActivity_2;
import com.telvatia.pelsavel.ui.activity.virtualgoods.recharge.RechargeGoodsDetailActivity;
import com.telvatia.pelsavel.ui.activity.warehouse.DeliveryRouteActivity;
import com.telvatia.pelsavel.ui.activity.warehouse.PackageDeliveryInfoActivity;
import com.telvatia.pelsavel.ui.activity.warehouse.SettlementNewActivity;
import com.telvatia.pelsavel.ui.activity.warehouse.WaitingSupplementPkgActivity;
import com.telvatia.pelsavel.ui.fragment.home.CartFragment;
import com.telvatia.pelsavel.ui.fragment.home.HomeFragment;
import com.telvatia.pelsavel.ui.fragment.home.MineFragment;
import com.telvatia.pelsavel.ui.fragment.home.TransferFragment;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.ThreadUtil;
import com.telvatia.pelsavel.verify.CommonVerifyDialog;
import com.telvatia.pelsavel.verify.HookVerifyData;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.AppActivityManager;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.router.RouterInjecter;
import com.telvatia.module.core.router.RouterType;
import com.telvatia.module.core.ui.activity.WebViewActivity;
import com.telvatia.module.core.utils.LoginUtils;
import com.tormetec.bbs.activities.BbsPersonalCenterActivity;
import com.tormetec.bbs.activities.BbsPostDetailActivity;
import com.tormetec.bbs.activities.BbsSearchActivity;
import com.tormetec.bbs.activities.post.BbsAssociateGoodsActivity;
import com.tormetec.bbs.fragment.CommunityFragment;
import com.tormetec.bbs.widget.BbsAllSayView;
import com.tormetec.bbs.widget.BbsMasterView;
import com.tormetec.bbs.widget.BbsNoviceView;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;

public class MainApplication extends GlobalApplication {

	/**
	 * Holds the dialog built in getVerifyStr. Its callbacks read this field back to dismiss it, so
	 * it must be set before any of them fires. Each new verification request overwrites it with
	 * the dialog for that request.
	 */
	CommonVerifyDialog mCommonVerifyDialog;

	@Override
	public void onCreate() {
		super.onCreate();
		// The logged duration covers only router and page-name setup, because Intercom and Flutter
		// start after the log line.
		long time = System.currentTimeMillis();
		initRouter();
		initPageName();
		Log.e("pridalix", "MainApplication oncreate time : " + (System.currentTimeMillis() - time));
		// Intercom must be initialized before intercomUserLogin calls Intercom.client(), and
		// initIntercom does both in that order.
		initIntercom();
		// Called only for its side effect of creating the Flutter bridge at startup; the returned
		// instance is discarded.
		FlutterInteractive.getInstance();
	}

	/**
	 * The branch initializes with the first key pair only for PRODUCT and PRE. The second
	 * initialize call then runs for every URL type, and user registration follows it.
	 */
	private void initIntercom() {
		// 正式
		if (Config.URL_TYPE == Config.URLTYPE.PRODUCT) {
			Intercom.initialize(this, "android_sdk-YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");
		} else if (Config.URL_TYPE == Config.URLTYPE.PRE) {
			Intercom.initialize(this, "android_sdk-YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");
		}

		Intercom.initialize(this, "android_sdk-YOUR_SECOND_INTERCOM_API_KEY", "YOUR_SECOND_INTERCOM_APP_ID");
		this.intercomUserLogin();
	}

	@Override
	public void intercomUserLogin() {
		if (!StringUtil.isEmpty(LoginUtils.getUserID(this))) {
			String jwt = CommonPrefer.getInstance().getString("intercom_user_jwt_data", null);
			if (StringUtil.isEmpty(jwt)) {
				intercomUnLogin();
				return;
			}
			Registration registration = Registration.create();
			UserAttributes.Builder userAttributesBuilder = new UserAttributes.Builder();
			userAttributesBuilder.withName(LoginUtils.getUserName(this));
			userAttributesBuilder.withLanguageOverride(LanguageManager.isChinese() ? "zh-CN" : "en-US");
			UserAttributes userAttributes = userAttributesBuilder.build();
			registration.withUserAttributes(userAttributes);

			Intercom intercom = Intercom.client();
			// The JWT is set on the client before loginIdentifiedUser, so the login request
			// carries it.
			intercom.setUserJwt(jwt);
			// Both callbacks are empty, so the result is reported to no caller and a failed login
			// leaves no trace in this class.
			intercom.loginIdentifiedUser(registration, new IntercomStatusCallback() {

				@Override
				public void onSuccess() {
				}

				@Override
				public void onFailure(IntercomError intercomError) {
				}
			});

		} else {
			intercomUnLogin();
		}
	}

	/**
	 * For anonymous users, the language goes in as a custom attribute named "language", not as a
	 * language override. updateUser runs before loginUnidentifiedUser, so the attribute is set
	 * when the unidentified session starts.
	 */
	private void intercomUnLogin() {
		boolean isChinese = LanguageManager.isChinese();
		UserAttributes attributes = new UserAttributes.Builder()
				.withCustomAttribute("language", isChinese ? "zh-CN" : "en-US")
				.build();
		Intercom.client().updateUser(attributes);

		Intercom.client().loginUnidentifiedUser(new IntercomStatusCallback() {

			@Override
			public void onSuccess() {
			}

			@Override
			public void onFailure(IntercomError intercomError) {
			}
		});
	}

	/**
	 * Opens the Intercom messenger UI over the current screen. Both goToIntercom and
	 * goEchatActivity lead here.
	 */
	private void openIntercom() {
		Intercom.client().present();
	}

	@Override
	public void goToIntercom() {
		openIntercom();
	}

	@Override
	public void intercomLogout() {
		Intercom.client().logout();
		this.intercomUserLogin();
	}

	/**
	 * RouterInjecter maps each RouterType key to an activity class, so core-module code can open
	 * these five screens by type alone.
	 */
	private void initRouter() {
		RouterInjecter.inject(RouterType.type_login, LoginNewActivity.class);                     // 用户登录页面
		RouterInjecter.inject(RouterType.type_start_up, StartupAdvertisementActivity.class);         // 首次启动页面
		RouterInjecter.inject(RouterType.type_update, UpdateVersionActivity.class);                // app更新页面
		RouterInjecter.inject(RouterType.type_daigou_webview, DaigouHomeActivity.class);                   // 代购首页（带h5）
		RouterInjecter.inject(RouterType.type_message, MyMessageTypeListActivity.class);            // 消息列表页面
	}

	/**
	 * 初始化设置埋点页面名字
	 */
	private void initPageName() {
		// PridalixPageTable keys display names by class. These names are what the analytics events
		// report for each page. Keys include activities, fragments and custom views, so a class
		// appears in analytics under its name here.
		PridalixPageTable.setPageName(HomeFragment.class, "首页");
		PridalixPageTable.setPageName(TransferFragment.class, "转运");
		PridalixPageTable.setPageName(CommunityFragment.class, "社区");
		PridalixPageTable.setPageName(CartFragment.class, "购物车");
		PridalixPageTable.setPageName(MineFragment.class, "个人中心");

		// 商业服务
		PridalixPageTable.setPageName(BusinessServiceActivity.class, "商业服务首页");

		//1688
		PridalixPageTable.setPageName(Guide_1688_HomeActivity.class, "1688首页");
		PridalixPageTable.setPageName(Guide_1688_ServiceIntroductionActivity.class, "1688引导页");

		//包裹
		PridalixPageTable.setPageName(ExpressQueryActivity.class, "订单物流查询");
		PridalixPageTable.setPageName(WaitingSupplementPkgActivity.class, "包裹补款");
		PridalixPageTable.setPageName(InternationalExpressDetailsActivity.class, "包裹物流详情");
		PridalixPageTable.setPageName(DeliveryRouteActivity.class, "提交包裹-寄送线路");
		PridalixPageTable.setPageName(DeclareValueActivity.class, "提交包裹-申报价格");
		PridalixPageTable.setPageName(PackageDeliveryInfoActivity.class, "提交包裹-包裹配送信息确认");
		PridalixPageTable.setPageName(WareHouseListActivity.class, "选择寄往/出仓库");
		PridalixPageTable.setPageName(NewAddressActivity.class, "收货地址编辑");
		PridalixPageTable.setPageName(AddressActivity.class, "选择收货地址");
		PridalixPageTable.setPageName(StationLetterDetailV2Activity.class, "站内信详情");
		PridalixPageTable.setPageName(SettlementNewActivity.class, "包裹提交");
		PridalixPageTable.setPageName(ConfirmReceiptActivity.class, "包裹签收");

		// A fragment is given its own name, separate from its host activity, so this in-warehouse
		// pending-delivery tab is reported as its own page.
		PridalixPageTable.setPageName(PendingDeliveryFragment_2.class, "在库待寄送");

		//转运
		PridalixPageTable.setPageName(UnionHomeActivity.class, "推广者联盟首页");
		PridalixPageTable.setPageName(UnionShowV2Activity.class, "推广者联盟介绍页");
		PridalixPageTable.setPageName(ShopTranshipActivity.class, "购物转运主页");
		PridalixPageTable.setPageName(ExpressAutoSupplementWebViewActivity.class, "一键补全物流-淘宝订单/购物车");
		PridalixPageTable.setPageName(TransportListingActivity.class, "购物转运-转运清单");
		PridalixPageTable.setPageName(SearchActivity.class, "购物转运-搜索");
		PridalixPageTable.setPageName(TransportGoodsDetailsActivity.class, "购物转运-商品详情");
		PridalixPageTable.setPageName(TaobaoCarOrderActivity.class, "购物转运-淘宝订单/购物车");
		PridalixPageTable.setPageName(SearchResultActivity.class, "购物转运-搜索结果");
		PridalixPageTable.setPageName(CommitTransportOrderActivity.class, "购物转运-提交订单");
		PridalixPageTable.setPageName(SelfTransshipmentActivity.class, "包裹转运");
		PridalixPageTable.setPageName(SelectActivity.class, "转运申报类型");

		//支付
		PridalixPageTable.setPageName(dhPayActivity.class, "支付-敦煌支付");
		PridalixPageTable.setPageName(PayActivity.class, "支付-收银台");
		PridalixPageTable.setPageName(PaySuccessActivity.class, "支付-支付成功");
		PridalixPageTable.setPageName(SettingPayPasswordActivity.class, "支付-支付密码管理");

		//代购
		PridalixPageTable.setPageName(ExpertBuyActivity.class, "专家购-介绍页");
		PridalixPageTable.setPageName(ExpertBuyAdvisoryActivity.class, "专家购-首页");

		//返利
		PridalixPageTable.setPageName(MineRebateActivity.class, "返利-我的返利列表");
		PridalixPageTable.setPageName(MineOrderRebateActivity.class, "返利-返利详情");

		//个人中心
		PridalixPageTable.setPageName(PendingOrderActivity.class, "个人中心-待处理列表");

		PridalixPageTable.setPageName(ConfirmOrderInfoActivity.class, "信息确认");

		//订单
		PridalixPageTable.setPageName(CompletionExpressActivity.class, "转运订单-修改物流");
		PridalixPageTable.setPageName(OrderDetailActivity.class, "转运/代购-订单详情");
		PridalixPageTable.setPageName(OrderActivity.class, "订单列表");
		// The order-list fragment gets its own name, apart from OrderActivity above, so the tab
		// content and its container are reported separately.
		PridalixPageTable.setPageName(GeneralOrderFragment.class, "订单列表-title");

		PridalixPageTable.setPageName(OrderSearchActivity.class, "订单搜索结果");
		//包裹售后
		PridalixPageTable.setPageName(PkgSaleAfterActivity.class, "包裹申请售后");
		//订单
		PridalixPageTable.setPageName(SupplementActivity.class, "订单-代购订单补款");
		//订单
		PridalixPageTable.setPageName(ApplyReturnGoodsActivity.class, "订单-申请退/换货");

		//财务
		PridalixPageTable.setPageName(ApplyWithdrawalsActivity.class, "财务-申请提现");

		//用户
		PridalixPageTable.setPageName(AddressActivity.class, "用户-地址管理");
		PridalixPageTable.setPageName(MyMessageTypeListActivity.class, "消息列表");
		PridalixPageTable.setPageName(AdvisoryDetailActivity.class, "用户-包裹/订单咨询");
		PridalixPageTable.setPageName(PointActivity_2.class, "用户-积分-积分商城");
		PridalixPageTable.setPageName(PointActivity_2.class, "用户-分享-我的晒单帖");

		PridalixPageTable.setPageName(CouponsActivityV2.class, "用户-优惠券首页");
		PridalixPageTable.setPageName(SettingLanguageActivity.class, "用户-更改语言页");
		PridalixPageTable.setPageName(SettingCurrencyActivity.class, "用户-更改货币页");
		PridalixPageTable.setPageName(SettingActivity.class, "用户-系统设置页");
		PridalixPageTable.setPageName(BindingActivity.class, "用户-账户-绑定账户");
		PridalixPageTable.setPageName(ChangeEmailActivity.class, "用户-账户-修改邮箱");
		PridalixPageTable.setPageName(UserInfoActivity.class, "用户-账户-修改资料");
		PridalixPageTable.setPageName(EmailManageActivity.class, "用户-账户-绑定邮箱");
		PridalixPageTable.setPageName(LoginNewActivity.class, "登录");
		PridalixPageTable.setPageName(RegisterActivity.class, "注册");
		PridalixPageTable.setPageName(MyConsultationActivity.class, "用户-我的咨询");
		PridalixPageTable.setPageName(LawServiceActivity.class, "法务-法务介绍页");

		PridalixPageTable.setPageName(StartupAdvertisementActivity.class, "APP引导页");

		//商详页
		PridalixPageTable.setPageName(VirtualKamiGoodsDetailActivity.class, "商详页-虚拟商品");
		PridalixPageTable.setPageName(RechargeGoodsDetailActivity.class, "商详页-充值商品");
		PridalixPageTable.setPageName(CooperativeGoodsDetailActivity.class, "商详页-自营/合作商商品");
		PridalixPageTable.setPageName(DaigouHomeActivity.class, "商详页-代购h5");
		PridalixPageTable.setPageName(ShopingAgentGoodsDetailActivity.class, "商详页-代购native");

		PridalixPageTable.setPageName(FavoritesActivity.class, "商品-我的收藏");
		PridalixPageTable.setPageName(UserServiceActivity.class, "用户-用户服务");

		//运费估算
		PridalixPageTable.setPageName(PostQueryActivity.class, "运费估算");
		//增值服务
		PridalixPageTable.setPageName(BuyFinePhotoServiceActivity.class, "增值服务-精细拍照");
		PridalixPageTable.setPageName(DelayMaintainPeriodActivity.class, "增值服务-延长保管期");
		PridalixPageTable.setPageName(ChangePkgActivity.class, "增值服务-更改包装");

		//增值服务
		PridalixPageTable.setPageName(SplitNumEditFragment.class, "增值服务-拆分商品-代购");
		PridalixPageTable.setPageName(SplitRemarkEditFragment.class, "增值服务-拆分商品-转运");

		//bbs
		PridalixPageTable.setPageName(BbsMasterView.class, "社区-达人推荐");
		PridalixPageTable.setPageName(BbsSearchActivity.class, "社区-搜索");
		PridalixPageTable.setPageName(BbsAllSayView.class, "社区-首页-到家都在说");
		PridalixPageTable.setPageName(BbsNoviceView.class, "社区-新手百科");
		PridalixPageTable.setPageName(BbsAssociateGoodsActivity.class, "社区-关联商品");

		PridalixPageTable.setPageName(OrderConfirmActivityV2.class, "购物车-订单确认");
		PridalixPageTable.setPageName(EditFinePhotoActivity.class, "购物车-购买精细拍照服务");

		PridalixPageTable.setPageName(IndexSettingActivity.class, "首页设置");

		PridalixPageTable.setPageName(PasswordRetrieveAty.class, "忘记密码");

		PridalixPageTable.setPageName(BbsPostDetailActivity.class, "帖子详情");

		PridalixPageTable.setPageName(RebateShopIndexActivity.class, "返利商家主页");
		// WebViewActivity is the core module's shared H5 screen, so every web page opened through
		// it reports this single name.
		PridalixPageTable.setPageName(WebViewActivity.class, "h5-共用或者专题界面");

	}

	@Override
	public void showHomePop() {
		// Delegates to a static method on MainActivity, so the home popup is handled there and not
		// through this instance.
		MainActivity.sShowHomePop();
	}

	@Override
	public void goDaigouHomeByKouling(Context context, String inviteCode) {
		// The invite code is passed as the data argument of goDaigouNative, the same entry point
		// used by goDaigouNative and goGoodsNative below.
		JumpManager.goDaigouNative(context, inviteCode);
	}

	@Override
	public void goRobotActivity(Context context) {
		// The robot customer-service screen is a Flutter page, opened through FlutterJumpManager
		// rather than an Android activity.
		FlutterJumpManager.goFlutterRobot(context);
	}

	@Override
	public void goEchatActivity(Context context, String title) {
		// Context and title are not used; this always opens the Intercom messenger.
		openIntercom();
	}

	@Override
	public void goScanImage(Context context, ArrayList<String> list, String selectUrl) {
		// key_is_original is always true here. The viewer receives the full path list plus the
		// path to show first, and is started from the caller's context.
		context.startActivity(new Intent(context, CommonImageScanActivity.class)
				.putStringArrayListExtra("key_path_list", list).putExtra("key_is_original", true)
				.putExtra("key_current_path", selectUrl));
	}

	@Override
	public void goScanImageShowDelete(Context context, ArrayList<String> list, String selectUrl, boolean showDelete) {
		// Same extras as goScanImage, plus key_can_delete, which is passed through from
		// showDelete.
		context.startActivity(new Intent(context, CommonImageScanActivity.class)
				.putStringArrayListExtra("key_path_list", list).putExtra("key_is_original", true)
				.putExtra("key_can_delete", showDelete).putExtra("key_current_path", selectUrl));
	}

	@Override
	public String handleWebviewScheme(Activity activity, String aimUrl, String resultUrl) {
		// Scheme handling lives in WebViewManager. The returned string is passed back to the
		// caller unchanged.
		return WebViewManager.handleScheme(activity, aimUrl, resultUrl);
	}

	@Override
	public void bannerJump(Context context, BannerItem bean) {
		// The context is not used. Routing goes through the Flutter bridge's bannerRouterTo, using
		// only the banner's jump type and jump info.
		BaseNativeMessagerApi.bannerRouterTo(bean.getJumpType(), bean.getJumpTypeInfo());
	}

	@Override
	public void commonJump(Context context, String jumpType, String jumpInfo) {
		// Generic jumps use the home-floor routing in IndexJumpManager, with the same type and
		// info pair a floor item would carry.
		IndexJumpManager.floorJump(context, jumpType, jumpInfo);
	}

	@Override
	public void goBbsPersonal(Context context) {
		// A logged-out user is sent to the login page instead. This method does not forward them
		// to the personal center after they log in.
		if (!LoginManager.isLogin()) {
			context.startActivity(new Intent(context, LoginNewActivity.class));
		} else {
			context.startActivity(new Intent(context, BbsPersonalCenterActivity.class));
		}
	}

	@Override
	public void goDaigouNative(Context context, String data) {
		JumpManager.goDaigouNative(context, data);
		// The analytics tag is set right after the jump is started. goGoodsNative makes the same
		// jump without setting any tag.
		PridalixAnalysis.setNtag("Discover-home-shopre-app");
	}

	@Override
	public void goCountrySelect(Activity activity, Object countryBean, int requestCode) {
		// The picker is opened for a result, so the chosen country returns through the caller's
		// onActivityResult with requestCode.
		Intent intent = new Intent(activity, CountryAreaActivity.class);
		intent.putExtra("from", "country");
		// The bean is attached only when it is a CountryStateBean.CountryBean. Null or any other
		// type fails instanceof, so the picker opens with no preselection.
		if (countryBean instanceof CountryStateBean.CountryBean) {
			intent.putExtra("countryBean", (CountryStateBean.CountryBean) countryBean);
		}
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	public void goGoodsNative(Context context, String data) {
		// Goods details use the same daigou native jump as goDaigouNative, but set no analytics
		// tag.
		JumpManager.goDaigouNative(context, data);
	}

	@Override
	public void goWebView(Context context, String uri) {
		// The URI goes unchanged to JumpManager, which decides how the web page is opened.
		JumpManager.goWebView(context, uri);
	}

	@Override
	public void wxPaySuccess() {
		// The WeChat Pay result goes to PayActivity through its static getInstance, so a
		// PayActivity instance must exist when this is called.
		PayActivity.getInstance().paySuccess();
	}

	@Override
	public boolean isChinese() {
		// Forwards to LanguageManager, the same check that chooses the Intercom language strings
		// above.
		return LanguageManager.isChinese();
	}

	@Override
	public String getFlutterClassName(String icarusId) {
		// Maps an icarus ID to a Flutter page class name using FlutterRouterConfig's table.
		return FlutterRouterConfig.getFlutterClassName(icarusId);
	}

	@Override
	public void getVerifyStr(HookVerifyData hookVerifyData) {
		// The activity is captured on the calling thread, before the post. The dialog attaches to
		// whichever activity was in front when verification was requested.
		Activity activity = AppActivityManager.getInsatance().currentActivity();
		// 在主线程弹出验证框，结果在后台线程回传
		ThreadUtil.postMain(new Runnable() {
			@Override
			public void run() {
				// The dialog reports through four callbacks. The two success paths fill a
				// WebHookVerify and deliver its JSON to hookVerifyData. isCloseVerify only
				// dismisses the dialog, and cancelCallBack does nothing, so on those two paths
				// hookVerifyData is never called.
				mCommonVerifyDialog = CommonVerifyDialog.getInstance(activity, new CommonVerifyDialog.VerifyDialogCallBack() {
					@Override
					public void successTxCallBack(String ticket, String randstr) {
						// The dialog is dismissed on the callback's own thread before the result
						// is sent off, so the UI closes without waiting for the receiver.
						mCommonVerifyDialog.dismiss();
						WebHookVerify data = new WebHookVerify();
						data.randstr = randstr;
						data.ticket = ticket;
						// The ticket-style result fills ticket and randstr. Token is set to an
						// empty string rather than left null, so fastjson, which drops null fields
						// by default, still writes all three keys.
						data.token = "";
						// successData runs on the app's single-thread pool, never on the main
						// thread. Results from successive verifications are handled one at a time,
						// in the order they were submitted.
						BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
							@Override
							public void run() {
								hookVerifyData.successData(JSON.toJSONString(data));
							}
						});

					}

					@Override
					public void successCfCallBack(String token) {
						mCommonVerifyDialog.dismiss();
						WebHookVerify data = new WebHookVerify();
						// The token-style result is the reverse of the ticket case: ticket and
						// randstr are empty strings and only token carries the value, so all three
						// keys still appear in the JSON.
						data.randstr = "";
						data.ticket = "";
						data.token = token;
						BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
							@Override
							public void run() {
								hookVerifyData.successData(JSON.toJSONString(data));
							}
						});
					}

					@Override
					public void isCloseVerify() {
						// Closing the verification only dismisses the dialog, so the waiting
						// hookVerifyData gets no result.
						mCommonVerifyDialog.dismiss();
					}

					@Override
					public void cancelCallBack() {
					}
				});
				// getInstance may give back null, and show runs only when a dialog was actually
				// built.
				if (mCommonVerifyDialog != null) {
					mCommonVerifyDialog.show();
				}
			}
		});
	}

}
