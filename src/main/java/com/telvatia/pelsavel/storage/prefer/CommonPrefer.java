/*
 * Stores general app state in the common_prefer file through one lazily created instance, with the
 * key strings in KEY. Some flags are per user: setUnionUser and isUnionUser build their key from
 * IS_UNION_USER plus the user id read from LoginPrefer, so one device keeps a separate flag for
 * each account.
 */
package com.telvatia.pelsavel.storage.prefer;

import com.telvatia.pelsavel.storage.AbstractSharedPrefer;

/**
 * 通用数据
 */

public class CommonPrefer extends AbstractSharedPrefer {

	@Override
	public String getPreferName() {
		return "common_prefer";
	}

	public static CommonPrefer getInstance() {
		return Singleton.INSTANCE;
	}

	private CommonPrefer() {
		super();
	}

	public static void setUnionUser() {
		// With user id 1001 this writes true under is_union_user_1001. If no id is stored, Java
		// string concatenation turns null into "null", and the key becomes is_union_user_null.
		getInstance().setBoolean(KEY.IS_UNION_USER + "_" + LoginPrefer.getUserId(), true);
	}

	public static boolean isUnionUser() {
		// Reads the same per-user key as setUnionUser with false as the default, so an id that was
		// never marked returns false until setUnionUser runs while that id is stored.
		return getInstance().getBoolean(KEY.IS_UNION_USER + "_" + LoginPrefer.getUserId(), false);
	}

	/**
	 * Although placed after the static methods, the instance is still created only on the first
	 * getInstance call, because a nested class is initialized when it is first used.
	 */
	private static class Singleton {
		public static final CommonPrefer INSTANCE = new CommonPrefer();
	}

	/**
	 * KEY is an inner class, but its members are compile-time string constants, so callers read
	 * them as CommonPrefer.KEY.NAME without any instance. Each string is the key written to disk,
	 * so editing one hides values stored under the old spelling.
	 */
	public class KEY {

		/**
		 * xx是不是联盟人 这种根据UserId来控制
		 */
		public static final String IS_UNION_USER = "is_union_user";

		/**
		 * 统计app状态
		 */
		public static final String START_UP_CONFIG = "start_up_config";

		/**
		 * 用户信息
		 */
		public static final String USER_INFO_DATA = "union_home_data";
		/**
		 * 联盟首页
		 */
		public static final String UNION_HOME_DATA = "union_home_data";
		/**
		 * 隐私安全规则
		 */
		public static final String IS_AGREE_SERVICE_AND_PRIVACY_RULES = "is_agree_service_and_privacy_rules";

		public static final String COUNTRY_PHONE_CODE_DATA = "country_phone_code_data";

		public static final String SEARCH = "search";
		/**
		 * Holds the same string as SEARCH, so both constants read and write one entry.
		 */
		public static final String SEARCH_HISTORY_RECORD = "search";
		public static final String SEARCH_ORDER = "search_order";

		/**
		 * app安装后不删除的首次使用标志
		 */
		public static final String APP_FIRST_USE = "app_first_use";
		/**
		 * app安装后不删除的上一次使用时间
		 */
		public static final String APP_LAST_OPEN = "app_last_open";

		public static final String APP_LAST_USE_CHINESE_TIME = "app_last_use_chinese_time";

		public static final String APP_PACKGE_SEND_INFO = "app_packge_send_info";

		public static final String APP_PACKGE_SEND_INFO_BEAN = "app_packge_send_info_bean";

		public static final String GLOBAL_REMIND_DATA = "global_remind_data";
		/**
		 * app安装后不删除的最近一次打开页面
		 */
		public static final String APP_LAST_OPEN_PAGE = "app_last_open_page";

		public static final String IMAGE_BASE64_KEY = "image_base64_key";

		public static final String IS_COMMIT_PKG_ORIGINAL_BOX_NO_MORE_REMIND_CHECKED = "is_commit_pkg_original_box_no_more_remind_checked";

		/**
		 * 是否已经进入包裹首页
		 */
		public static final String IS_GOT_INTO_PKG_SUCCESS_PAGE = "is_got_into_pkg_success_page";

		public static final String LOGIN_IS_OPEN_IM = "login_is_open_im";

		/**
		 * 开发者选择设置的app类型
		 */
		public static final String APP_MODE_DEVELOP_TYPE = "app_mode_develop_type";

		public static final String USER_SERVICE_COUNTERFEIT_STATEMENT = "user_service_counterfeit_statement";
		/**
		 * 统计数据
		 */
		public static final String REST_DATA_NEW = "rest_data_new";

		public static final String BBS_GET_CONFIG1 = "bbs_get_config1";
		public static final String BBS_GET_CONFIG2 = "bbs_get_config2";
		public static final String BBS_GET_CONFIG3 = "bbs_get_config3";

		/**
		 * The stored string ends in _value although the constant ends in _KEY; callers must go
		 * through the constant, since the two spellings name different entries.
		 */
		public static final String GOOGLE_BIND_JUMP_KEY = "google_bind_jump_value";

		public static final String INTERCOM_USER_JWT_DATA = "intercom_user_jwt_data";

		/*---------------------首次使用---------------------*/
		public static final String IS_AGREE_RETURN_GOODS_AGREEMENT = "is_agree_return_goods_agreement";

		public static final String FIRST_SHARE = "first_share";

		/**
		 * The stored string is spelled commnunity_category, and only this exact spelling reaches
		 * the saved entry.
		 */
		public static final String COMMUNITY_CATEGORY = "commnunity_category";/*社区类目 json*/

		/**
		 * 首页提醒消息
		 */
		public static final String HOME_NOTICE_MSG = "home_notice_msg";

		/**
		 * 首页提醒时间
		 */
		public static final String HOME_NOTICE_TIME = "home_notice_time";
		/**
		 *社区搜索历史
		 */
		public static final String BBS_SEARCH_HISTORY = "bbs_search_history";
		/**
		 * 社区首页帖子列表缓存
		 */
		public static final String BBS_HOME_POST_CACHE_DES = "bbs_home_post_cache_des";
		public static final String BBS_HOME_POST_CACHE_NOVICE = "bbs_home_post_cache_novice";
		public static final String BBS_HOME_POST_CACHE_MASTER = "bbs_home_post_cache_master";
		public static final String BBS_HOME_POST_CACHE_ALL = "bbs_home_post_cache_all";
		/**
		 * 社区帖子详情图片缓存
		 */
		public static final String BBS_POST_DETAIL_PICTURE_CACHE = "bbs_post_detail_picture_cache";

		/**
		 * 社区首页话题列表缓存
		 */
		public static final String BBS_HOME_TOPIC_CACHE_DES = "bbs_home_topic_cache_des";

		/**
		 * 社区关联弹框曝光 一次开机一次
		 */
		public static final String BBS_ASSOCIATE_DIALOG = "bbs_associate_dialog";

		/**
		 * 二手市场须知弹框上次展示时间
		 */
		public static final String SECOND_HAND_MARKET_NEED_KNOW_DIALOG_LAST_SHOW_TIME = "second_hand_market_need_know_dialog_last_show_time";

		public static final String GUIDE_1688_AGREEMENT = "guide_1688_agreement";

		/**
		 * 新用户偏好（新客礼金）是否选择买过
		 */
		public static final String NEW_USER_GIFT = "new_user_gift";

		/**
		 * The stored string is expertBuy_first, in mixed case, and keys are case-sensitive, so
		 * expertbuy_first would be a different entry.
		 */
		public static final String EXPER_BUY_FIRST = "expertBuy_first";

		/**
		 * 版本过滤数据
		 */
		public static final String VERIFY_COMMON_TYPE = "verify_common_type";
		public static final String VERIFY_COMMON_IS_OPEN = "verify_common_is_open";

		/**
		 ***************新转运流程需求**************
		 */
		/**
		 * 是否同意个人物品转运协议
		 */
		public static final String IS_READ_PKG_ZY_AGREEMENT = "is_read_pkg_zy_agreement";

		/**
		 * PKG自营列表是否已读完注意事项
		 */
		public static final String IS_READ_ZY_NEED_KNOW = "is_read_zy_need_know";
		/**
		 *US DE是否已读完注意事项
		 */
		public static final String IS_READ_LEISURE_NEED_KNOW = "is_read_leisure_need_know";

		public static final String IS_READ_AND_NOT_SHOW_ZY_NEED_KNOW = "is_read_and_not_show_zy_need_know";

		/**
		 *代购首页是否已读完注意事项
		 */
		public static final String IS_READ_DAIGOU_NEED_KNOW = "is_read_daigou_need_know";

		/**
		 *拼多多是否已读完注意事项
		 */
		public static final String IS_READ_PDD_NEED_KNOW = "is_read_pdd_need_know";
		/**
		 *代购微店是否已读完注意事项
		 */
		public static final String IS_READ_WEIDIAN_NEED_KNOW = "is_read_weidian_need_know";
		/**
		 *超级新手选货是否已读完注意事项
		 */
		public static final String IS_READ_PRIDALIX_SELECT_NEED_KNOW = "is_read_pridalix_select_need_know";

		/**
		 *代购首页是否勾选不再显示注意事项
		 */
		public static final String IS_READ_AND_NOT_SHOW_AGAIN_DAIGOU_NEED_KNOW = "is_read_and_not_show_again_daigou_need_know";

		public static final String IS_ZY_BTN_REMIND_SHOWED = "is_zy_btn_remind_showed";

		/**
		 * Unlike most keys here, the stored string is upper case, matching the constant name.
		 */
		public static final String FIRST_ENTER_ORDER_DETAIL_ADD_SERVICE_TIP = "FIRST_ENTER_ORDER_DETAIL_ADD_SERVICE_TIP";

		/**
		 * 包裹 TRANSPORT_AGENT:商品清单
		 */
		public static final String GUIDE_PACKAGE_TRANSPORT = "guide_package_transport";

		/**
		 * UG待合并的复选框是否"不再提醒"
		 */
		public static final String IS_SELF_ZY_ORIGINAL_BOX_NO_MORE_REMIND_CHECKED = "is_self_zy_original_box_no_more_remind_checked";
		/**
		 * Kept apart from IS_SELF_ZY_ORIGINAL_BOX_NO_MORE_REMIND_CHECKED and the daigou flag
		 * below, so each of the three flags is read and written on its own.
		 */
		public static final String IS_SHOPPING_ZY_ORIGINAL_BOX_NO_MORE_REMIND_CHECKED = "is_shopping_zy_original_box_no_more_remind_checked";
		public static final String IS_DAIGOU_ORIGINAL_BOX_NO_MORE_REMIND_CHECKED = "is_daigou_original_box_no_more_remind_checked";

		public static final String FIRST_ENTER_UNION_COMMODITYP_PROMOTION = "first_enter_union_commodity_promotion";

		public static final String MESSAGE_TYPE_LIST_TOP_PUSH_REDMIND_CLOSE_TIME = "message_type_list_top_push_redmind_close_time";

		/**
		 * 代购微店购物车首次提示下单流程
		 */
		public static final String FIRST_OPEN_TB_CAR_ORDER = "first_open_tb_car_order";

		/**
		 * 包裹-添加商品 持续显示
		 */
		public static final String FIRST_ENTER_WAHOUSE_VIEW="first_enter_warehouse_view";

		/**
		 * 中邮自营搜索商品结果页，首次进入
		 */
		public static final String ZY_SEARCH_RESULT_FIRST_ENTER = "zy_search_result_first_enter";

		public static final String PAY_NOTICE_CHECKED = "pay_notice_checked";
		/**
		 * Stored as pay_noticeId in camel case, unlike its partner PAY_NOTICE_CHECKED.
		 */
		public static final String PAY_NOTICE_ID = "pay_noticeId";

		public static final String LAST_RESTART_TIME = "last_restart_time";

		public static final String ACTIVE_COPYWRIT_TIP = "active_copywrit_tip";

		/**
		 * 是否展示代购列表1688跳淘口令劫持弹框
		 */
		public static final String SHOW_TAOBAO_EXPRESS_TIP = "show_taobao_express_tip";

		/**
         *  隐藏 星国代购平台对外显示
         */
		public static final String DAIGOU_PLATFORM = "daigou_platform";

		public static final String UNION_CODE = "union_code";
		/**
		 * A separate entry from SHOW_TAOBAO_EXPRESS_TIP, so either can be set without touching the
		 * other.
		 */
		public static final String SHOW_TAOBAO_EXPRESS_TIP_2 = "show_taobao_express_tip_2";

		/**
		 * Stored in upper case, like FIRST_ENTER_ORDER_DETAIL_ADD_SERVICE_TIP.
		 */
		public static final String FIRST_SHOW_PRIDALIX_LINK_TIP = "FIRST_SHOW_PRIDALIX_LINK_TIP";

		/**
		 * 展示超级新手选货，转运说明弹框
		 */
		public static final String FIRST_SHOW_TRANSPORT_INSTRUCTION_DIALOG = "first_show_transport_instruction_dialog";

		public static final String ZY_COMMON_DESTINATION_COUNTRY = "zy_common_destination_country";

		/**
		 * The stored string ends with an underscore, unlike the neighbouring keys.
		 */
		public static final String HAS_PAY_PWD = "has_pay_pwd_";
	}
}
