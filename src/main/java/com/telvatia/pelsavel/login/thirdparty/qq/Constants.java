/*
 * Holds the QQ application ID that QQPresenter uses to create its Tencent client.
 */
package com.telvatia.pelsavel.login.thirdparty.qq;

public class Constants {
	public static final String APP_ID = "YOUR_QQ_APP_ID";

}
