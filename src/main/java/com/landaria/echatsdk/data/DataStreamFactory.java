/*
 * Maps an incoming message's mt and et codes to a fresh IDataStream handler. getDataStream checks
 * mt against a fixed list of codes first, falls back to et only when no mt code matches, and ends
 * with DefaultDataStream, so a handler is always returned. A separate CallbackDataStream is handed
 * out for callbacks, and a mutable dataStreamVersion starting at 2 is kept apart from the fixed
 * factory version string.
 */
package com.landaria.echatsdk.data;

import com.landaria.echatsdk.connect.IDataStream;
import com.landaria.echatsdk.connect.IDataStreamFactory;
import com.landaria.echatsdk.sdk.pro.LeaveChatStartDataStream;
import com.landaria.echatsdk.sdk.pro.RobotChatStartDataStream;
import com.landaria.echatsdk.sdk.pro.StaffInfoDataStream;
import com.landaria.echatsdk.sdk.pro.ChatStatusDataStream;
import com.landaria.echatsdk.sdk.pro.HandshakeDataStream;
import com.landaria.echatsdk.sdk.pro.UnreadListDataStream;
import com.landaria.echatsdk.sdk.pro.CallbackDataStream;
import com.landaria.echatsdk.sdk.pro.Mt152OverCallbackDataStream;
import com.landaria.echatsdk.sdk.pro.WaitStartDataStream;
import com.landaria.echatsdk.sdk.pro.ImageUploadSucceedDataStream;
import com.landaria.echatsdk.sdk.pro.GetInfoDataStream;
import com.landaria.echatsdk.sdk.pro.VideoUploadSucceedDataStream;
import com.landaria.echatsdk.sdk.pro.KeepConnectionDataStream;
import com.landaria.echatsdk.sdk.pro.AnonymousToVipUpdateDataStream;
import com.landaria.echatsdk.sdk.pro.DefaultDataStream;
import com.landaria.echatsdk.sdk.pro.EndConnectionDataStream;
import com.landaria.echatsdk.sdk.pro.ForceUpdateH5DataStream;
import com.landaria.echatsdk.sdk.pro.ChatStartDataStream;
import com.landaria.echatsdk.sdk.pro.ChatEndDataStream;
import com.landaria.echatsdk.sdk.pro.Chat610DataStream;
import com.landaria.echatsdk.sdk.pro.RoamStatusDataStream;
import com.landaria.echatsdk.sdk.pro.FileDownloadDataStream;
import com.landaria.echatsdk.sdk.pro.ChatWaitDataStream;
import com.landaria.echatsdk.sdk.pro.ChatStyleConfigDataStream;

/**
 * <p>类名称：DataStreamFactory </p>
 * <p>描    述：数据流工厂，维护所有数据流 </p>
 */

public class DataStreamFactory implements IDataStreamFactory {

	//    初始化连接
	public static final String ET152_GET_INFO = "152";
	//  会话保持
	public static final String ET154_KEEP_CONNECTION = "154";
	//  发送图片消息
	public static final String ET161_SEND_IMAGE = "161";
	//  发送视频消息
	public static final String ET162_SEND_VIDEO = "162";
	//  发送语音消息
	public static final String ET163_SEND_VOICE = "163";
	//  发送文件消息
	public static final String ET164_SEND_FILE = "164";

	//  握手包（搭桥包）
	public static final String HANDSHAKEN = "600";
	/**
	 * mt code answered with ChatEndDataStream.
	 */
	public static final String CHAT_END = "605";
	/**
	 * mt code answered with EndConnectionDataStream.
	 */
	public static final String END_CONNECTION = "10009";

	//    开始聊天响应
	public static final String CHAT_START = "604";
	//    开始机器人聊天响应
	public static final String REBOT_CHAT_START = "687";
	//    转接机器人开始聊天响应
	public static final String LEAVE_CHAT_START = "677";
	//    漫游消息
	public static final String ROAM_STATUS = "611";
	//    漫游消息返回
	public static final String CHAT_610 = "610";
	//    返回当前排队信息
	public static final String CHAT_WAIT = "648";
	//    立即开始聊天回调
	public static final String WAIT_START = "697";
	//    返回当前会话状态
	public static final String CHAT_STATUS = "690";
	//    聊天框配置
	public static final String CHAT_STYLE_CONFIG = "649";
	//    未读消息列表
	public static final String UNREAD_LIST = "693";
	//    获取当前会话信息响应 || 客服转接
	public static final String STAFF_INFO = "689";

	//    图片上传成功
	public static final String IMAGE_UPLOAD_SUCCEED_MSG = "865";
	//    视频上传成功
	public static final String VIDEO_UPLOAD_SUCCEED_MSG = "866";
	//    文件下载成功（文件和视频下载）
	public static final String FILE_DOWNLOAD_MSG = "642";

	/**
	 * mt code for the callback after the 152 exchange, answered with Mt152OverCallbackDataStream.
	 */
	public static final String MT152_OVER_CALLBACK = "694";

	//    匿名变成实名回调
	public static final String ANONYMOUS_TO_VIP_UPDATE_CALLBACK = "923";

	//  强制刷新H5
	public static final String FORCE_UPDATE_H5 = "11002";

	/**
	 * Starts at 2 and changes only through the setter; getVersion does not read it.
	 */
	private int dataStreamVersion = 2;


	/**
	 * Each call builds a new instance, so no handler is shared between messages. Comparisons are
	 * written as constant.equals(code), so a null mt or et fails every test, and with both null
	 * the result is DefaultDataStream.
	 */
	@Override
	public IDataStream getDataStream(String et, String mt) {
		// When a message carries both codes, any recognized mt wins over et: mt "604" with et
		// "152" gives ChatStartDataStream, not GetInfoDataStream.
		if (HANDSHAKEN.equals(mt)) {
			// 握手（第一次连接）
			return new HandshakeDataStream();
		} else if (CHAT_START.equals(mt)) {
			// 开始聊天
			return new ChatStartDataStream();
		} else if (ROAM_STATUS.equals(mt)) {
			// 漫游消息
			return new RoamStatusDataStream();
		} else if (CHAT_END.equals(mt)) {
			// 结束聊天
			return new ChatEndDataStream();
		} else if (CHAT_610.equals(mt)) {
			// 漫游消息返回
			return new Chat610DataStream();
		} else if (CHAT_WAIT.equals(mt)) {
			// 返回当前排队信息
			return new ChatWaitDataStream();
		} else if (CHAT_STYLE_CONFIG.equals(mt)) {
			// 聊天框配置
			return new ChatStyleConfigDataStream();
		} else if (LEAVE_CHAT_START.equals(mt)) {
			// 转接机器人开始聊天响应
			return new LeaveChatStartDataStream();
		} else if (REBOT_CHAT_START.equals(mt)) {
			// 开始机器人聊天响应
			return new RobotChatStartDataStream();
		} else if (STAFF_INFO.equals(mt)) {
			// 获取当前会话信息响应 || 客服转接
			return new StaffInfoDataStream();
		} else if (CHAT_STATUS.equals(mt)) {
			// 返回当前会话状态
			return new ChatStatusDataStream();
		} else if (UNREAD_LIST.equals(mt)) {
			// 未读消息列表
			return new UnreadListDataStream();
		} else if (MT152_OVER_CALLBACK.equals(mt)) {
			// 152接口返回后的回调
			return new Mt152OverCallbackDataStream();
		} else if (WAIT_START.equals(mt)) {
			// 立即开始聊天回调
			return new WaitStartDataStream();
		} else if (ANONYMOUS_TO_VIP_UPDATE_CALLBACK.equals(mt)) {
			// 匿名转实名回调
			return new AnonymousToVipUpdateDataStream();
		} else if (IMAGE_UPLOAD_SUCCEED_MSG.equals(mt)) {
			// 图片上传成功
			return new ImageUploadSucceedDataStream();
		} else if (VIDEO_UPLOAD_SUCCEED_MSG.equals(mt)) {
			// 视频上传成功
			return new VideoUploadSucceedDataStream();
		} else if (FILE_DOWNLOAD_MSG.equals(mt)) {
			// 文件下载成功（文件和视频下载）
			return new FileDownloadDataStream();
		} else if (FORCE_UPDATE_H5.equals(mt)) {
			// 强制H5刷新
			return new ForceUpdateH5DataStream();
		} else if (END_CONNECTION.equals(mt)) {
			// 结束连接
			return new EndConnectionDataStream();
		} else if (ET152_GET_INFO.equals(et)) {
			// et "152" is reached only when mt matched none of the codes above.
			return new GetInfoDataStream();
		} else if (ET154_KEEP_CONNECTION.equals(et)) {
			return new KeepConnectionDataStream();
		} else {
			// Catch-all for unknown or null codes, so callers never receive null.
			return new DefaultDataStream();
		}
	}

	/**
	 * Returns a new CallbackDataStream on every call.
	 */
	@Override
	public IDataStream getDataStreamCallback() {
		return new CallbackDataStream();
	}

	/**
	 * Fixed string, independent of dataStreamVersion.
	 */
	@Override
	public String getVersion() {
		return "1.0.0.0";
	}

	public int getDataStreamVersion() {
		return dataStreamVersion;
	}

	public void setDataStreamVersion(int dataStreamVersion) {
		this.dataStreamVersion = dataStreamVersion;
	}
}
