/*
 * Supplies the app key, redirect URL and scope that both Weibo helpers pass to AuthInfo.
 */
package com.telvatia.pelsavel.login.thirdparty.weibo;

public class WeiboConstants {
	public static final String APP_KEY= "YOUR_WEIBO_APP_KEY";
	public static final String REDIRECT_URL = "http://www.store.example";
	/**
	 * 授权权限范围，此处为空。
	 */
	public static final String SCOPE = "";
}
