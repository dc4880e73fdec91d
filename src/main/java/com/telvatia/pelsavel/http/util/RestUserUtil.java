/*
 * Reacts to server responses. handlerResponse reads an optional noticeInfo notice and passes its
 * level, title, message, jump URL and two derived ids to the application. The other two methods
 * map specific result codes to app-wide login-timeout and update actions and report whether they
 * acted.
 */
package com.telvatia.pelsavel.http.util;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.bean.common.RestUserBean;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.util.StringUtil;

import okhttp3.Headers;

import org.json.JSONObject;

public class RestUserUtil {

  private final static int CODE_UN_LOGIN = 10000;
  private final static int CODE_LOGIN_EXPIRE = 10008; // 登录已过期
  private final static int CODE_VERSION_TOO_LOW = 10018; // app版本过低

  /**
   * The query string is removed first so the derived ids depend only on the URL path. Any parse
   * failure is printed and otherwise ignored.
   */
  public static void handlerResponse(String url, String responseData, Headers headers) {
    try {
      int indexOf = url.indexOf("?");
      if(indexOf>0) {
        url = url.substring(0, indexOf);
      }

      JSONObject resultObject = new JSONObject(responseData);
      String noticeInfo = resultObject.optString("noticeInfo");
      if(StringUtil.isEmpty(noticeInfo)) return;
      RestUserBean dataBean = JSON.parseObject(noticeInfo, RestUserBean.class);
      // A message that is empty or the literal text "null" is treated as absent.
      if(dataBean!=null
              && dataBean.data!=null
              && !StringUtil.isEmpty(dataBean.data.message)
              && !StringUtil.equals(dataBean.data.message, "null")) {
        // For example, url "/api/notice?x=1" with messageId "7" gives "rest_/api/notice7" and
        // "emergent_/api/notice7". Without a messageId they become "rest_/api/notice" and
        // "emergent_/api/notice".
        String messageId = "rest_" + url + (StringUtil.isEmpty(dataBean.data.messageId) ? "" : dataBean.data.messageId);
        String emergency_messageId = "emergent_" + url + (StringUtil.isEmpty(dataBean.data.messageId) ? "" : dataBean.data.messageId);
        BaseApplication.getInstance().handerRestUserData(dataBean.level, dataBean.data.messageTitle, dataBean.data.message, dataBean.data.jumpUrl, messageId, emergency_messageId);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * @return true 处理过登录过期 false 无需处理
   */
  public static boolean handleUnlogin(int code){
    if(StringUtil.isEmpty(LoginPrefer.getUserId())) {
      return false;
    }
    if(code == CODE_LOGIN_EXPIRE) {
      BaseApplication.getInstance().handerLoginTimeout();
      return true;
    }
    return false;
  }

  /**
   * @return true 处理了版本过低 false 无需处理
   */
  public static boolean handleVersionTooLow(int code){
    if(code == CODE_VERSION_TOO_LOW) {
      BaseApplication.getInstance().handerUpdate();
      return true;
    }
    return false;
  }

}
