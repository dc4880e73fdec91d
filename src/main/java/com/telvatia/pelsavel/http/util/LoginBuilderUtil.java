/*
 * Rewrites outgoing OkHttp requests from inside an interceptor. appendLoginData looks for one of
 * three marker substrings in the URL, strips it, and adds that backend's header set: stored login
 * credentials, device and locale fields, tag headers and a per-scheme signature. Each branch then
 * proceeds down the chain, passes the status code and a shortened path to analyse for 4xx/5xx
 * event reporting, and returns the response. Version name and screen size are computed once and
 * kept in static fields, while everything else is read again on each request. URLs without a
 * marker pass through unchanged.
 */
package com.telvatia.pelsavel.http.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.language.LanguagesConfig;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.storage.prefer.CurrencyPrefer;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.util.CrashReport;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.TimeZoneUtils;
import com.telvatia.pelsavel.util.android.NetworkUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Request.Builder;
import okhttp3.Response;

public class LoginBuilderUtil {
  private static String versionName;
  private static String pixel;
  /**
   * Matches a single digit; getShortUrl removes every match so that paths differing only in
   * numeric ids are reported under one key.
   */
  private final static Pattern urlPattern = Pattern.compile("[\\d]");
  
  /**
   * Markers are checked in the order common, _1, _2, so a URL that contains several of them only
   * gets the common treatment. IOExceptions are rethrown unchanged. Any other exception is
   * reported together with the URL and wrapped in an IOException, so callers only see the checked
   * type this method declares.
   */
  public static Response appendLoginData(Chain chain) throws IOException {
    try {
      String url = chain.request().url().toString();
      if (url.contains("_xx_suffix_common")) {
        return appendCommonHeader(chain, null);
      }
  
      if (url.contains("_xx_suffix_1")) {
        return appendHeader_1(chain, null);
      }
  
      if (url.contains("_xx_suffix_2")) {
        return appendHeader_2(chain, null);
      }
  
      return chain.proceed(chain.request());
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      try {
        // Reporting has its own try so that a failure while reporting cannot replace the exception
        // being converted below.
        CrashReport.postCatchedException(new RuntimeException("net exception url : " + chain.request().url().toString() + ", exception : " + e.toString()));
      } catch (Exception e1) {
        e1.printStackTrace();
      }
      throw new IOException("other exception : " + e.toString());
    }
  }
  
  /**
   * Computed lazily on the first call as "widthxheight", for example "1080x2340", and then reused.
   * Later rotation or display changes are therefore not reflected. Two threads racing on the first
   * call would both write the same kind of string.
   */
  private static String getPixel(){
    if(pixel==null){
      WindowManager wm = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
      DisplayMetrics outMetrics = new DisplayMetrics();
      wm.getDefaultDisplay().getMetrics(outMetrics);
      pixel = outMetrics.widthPixels + "x" + outMetrics.heightPixels;
    }
    return pixel;
  }
  
  /**
   * The local variable below shadows the field, which is why the result is stored through the
   * class name. If the package lookup fails, the field stays null and the lookup is tried again on
   * the next call.
   */
  public static String getVersionName() {
    if(versionName==null) {
      PackageManager packageManager = BaseApplication.getInstance().getPackageManager();
      PackageInfo packageInfo;
      String versionName = null;
      try {
        packageInfo = packageManager.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
        versionName = packageInfo.versionName;
      } catch (Exception e) {
        e.printStackTrace();
      }
      LoginBuilderUtil.versionName = versionName;
    }
    return versionName;
  }
  
  public static String getSystemModel() {
    return android.os.Build.MODEL;
  }
  
  public static String getCurrentCurrency() {
    return CurrencyPrefer.getCode();
  }
  
  public static String getBuildVersion() {
    return android.os.Build.VERSION.RELEASE;
  }
  
  public static String getDeviceId() {
    return DeviceIdUtil.getDeviceId();
  }
  
  /**
   * webHookVerify is null when called from appendLoginData, so that header is skipped there. Only
   * the fields put into data are covered by the signature. Headers such as pixel, network,
   * timezone and deviceModel are sent but not signed.
   */
  public static Response appendCommonHeader(Chain chain, String webHookVerify) throws IOException {
    Request request = chain.request();
    Builder builder = request.newBuilder();
    String url = request.url().toString().replace("_xx_suffix_common", "");
    Map<String, String> data = new HashMap<String, String>();
    
    String accessToken = LoginPrefer.getInstance().getString("AccessToken", null);
    String uid = LoginPrefer.getInstance().getString("UserId", null);
    String from = LoginPrefer.getInstance().getString("from", null);
    // Credentials count only when AccessToken, UserId and from are all stored. Otherwise userId
    // and accessToken are sent as empty strings in both the signed map and the headers, so the
    // signature always matches what is sent.
    if(accessToken==null || uid==null || from==null) {
      data.put("userId", "");
      data.put("accessToken", "");
      builder.addHeader("userId", "");
      builder.addHeader("accessToken", "");
    }else {
      data.put("userId", uid);
      data.put("accessToken", accessToken);
      builder.addHeader("userId", uid);
      builder.addHeader("accessToken", accessToken);
    }
    
    // Seconds since the epoch; for example 1234567890123 ms becomes "1234567890". The same string
    // goes into the signed map and the header, so the receiver can recompute the signature.
    String timestamp = "" + (System.currentTimeMillis()/1000);
    
    // Only two values are possible: "cn" for Chinese, "en" for every other language.
    String lang = "en";
    if (LanguagesConfig.isChinese()) {
      lang = "cn";
    }
    
    data.put("platform", "android");
    data.put("appVersion", getVersionName());
    data.put("apiVersion", "3.0.0");
    data.put("language", lang);
    data.put("currency", getCurrentCurrency());
    data.put("appName", "pridalix");
    data.put("timestamp", timestamp);
    
    String signature = HttpEncryptionUtil.signParams(data, false);
    
    builder.addHeader("platform", "android");
    builder.addHeader("appVersion", getVersionName());
    builder.addHeader("pixel", getPixel());
    builder.addHeader("systemVersion", getBuildVersion());
    builder.addHeader("language", lang);
    builder.addHeader("network", "" + NetworkUtil.getNetworkState());
    builder.addHeader("currency", getCurrentCurrency());
    builder.addHeader("appName", "pridalix");
    builder.addHeader("timestamp", timestamp);
    builder.addHeader("signature", signature);
    builder.addHeader("signMethod", "md5");
    builder.addHeader("apiVersion", "3.0.0");
    builder.addHeader("timezone", TimeZoneUtils.getTimeZoneStr());
    builder.addHeader("timezonename", TimeZoneUtils.getTimeZoneNameStr());
    builder.addHeader("deviceModel", getSystemModel());
    addTagToHead(builder);
    setUserAgent(builder);

    if(!StringUtil.isEmpty(webHookVerify)) {
      builder.addHeader("webHookVerify", webHookVerify);
    }
    
    // If the device id cannot be read, an empty imei header is sent instead of failing the
    // request.
    try {
      builder.addHeader("imei", getDeviceId());
    } catch (Exception e) {
      builder.addHeader("imei", "");
    }
    
    // The marker only selects the header scheme, so the request is sent to the stripped URL.
    Request newRequest = builder.url(url).build();
    Response response = chain.proceed(newRequest);

    handleVerify(response, chain, 1);

    analyse(response.code() + "", url);
    
    return response;
  }

  /**
   * 设置User-Agent
   * @param builder
   */
  public static void setUserAgent(Request.Builder builder){
    builder.removeHeader("User-Agent");
    builder.addHeader("User-Agent", "Pridalix/android" + BaseApplication.getInstance().getVersionName() + "(com.telvatia.pelsavel)/OkHttp4.9.3");
  }

  /**
   * Stored times are in milliseconds and are divided by 1000 before sending. For example, code "x"
   * with time 1234567890123 yields [{"code": "x",  "taggedTime":1234567890}]. WtagA is added only
   * while its stored deadline is in the future, so the default deadline of 0 never sends it. WtagQ
   * and Ntag are added whenever they are non-empty.
   */
  private static void addTagToHead(Request.Builder builder){
    if(builder==null) return;
    long wTagADeadline = CachePrefer.getInstance().getLong("w_tag_a_deadline", 0);
    long currentTime = System.currentTimeMillis();
    if(wTagADeadline > currentTime){
      String wTagA = CachePrefer.getInstance().getString("w_tag_a", null);
      long wTagATime =  (CachePrefer.getInstance().getLong("w_tag_a_time", 0)) / 1000;
      if(!StringUtil.isEmpty(wTagA)){
        builder.addHeader("WtagA","[{\"code\": \"" + wTagA + "\",  \"taggedTime\":" + wTagATime + "}]");//时间戳 秒
      }
    }
      String wTagQ = CachePrefer.getInstance().getString("w_tag_q", null);
      long wTagQTime =  (CachePrefer.getInstance().getLong("w_tag_q_time", 0)) / 1000;
      if(!StringUtil.isEmpty(wTagQ)) {
        builder.addHeader("WtagQ","[{\"code\": \"" + wTagQ + "\",  \"taggedTime\":" + wTagQTime + "}]");
      }

    String ntag = PridalixAnalysis.getNtag();
    if(!StringUtil.isEmpty(ntag)) {
      builder.addHeader("Ntag","[{\"code\": \"" + ntag + "\",  \"taggedTime\":" + PridalixAnalysis.getNtagTime() + "}]");
    }
  }

  private static void handleVerify(Response response, Chain chain, int type) {
  }
  
  /**
   * Several headers are sent in both hyphen and underscore spellings with the same value. The
   * signature covers only the entries in params.
   */
  private static Response appendHeader_1(Chain chain, String webHookVerify) throws IOException {
    Request request = chain.request();
    Builder builder = request.newBuilder();
    String url = request.url().toString().replace("_xx_suffix_1", "");
    
    builder.addHeader("deviceModel", getSystemModel());
    builder.addHeader("Ddb-Mobile-Platform", "android");
    builder.addHeader("Ddb-Mobile-Version", getVersionName());
    builder.addHeader("Ddb-Mobile-Info", android.os.Build.MODEL);
    builder.addHeader("appVersion", getVersionName());
    builder.addHeader("app-key", "aaa");
    builder.addHeader("app_key", "aaa");
    builder.addHeader("partner-id", "");
    builder.addHeader("partner_id", "");
    // header() replaces any existing service value, whereas addHeader would append a second one.
    builder.header("service", "pelsavel");
    
    String timestamp = "" + (System.currentTimeMillis()/1000);

    String lang = "en";
    if (LanguagesConfig.isChinese()) {
      lang = "cn";
    }
    builder.addHeader("timestamp", timestamp);
    builder.addHeader("timezone", TimeZoneUtils.getTimeZoneStr());
    builder.addHeader("timezonename", TimeZoneUtils.getTimeZoneNameStr());
    builder.addHeader("currency", getCurrentCurrency());
    builder.addHeader("app_lang", lang);
    builder.addHeader("app-lang", lang);
    
    try {
      builder.addHeader("imei", getDeviceId());
    } catch (Exception e) {
      builder.addHeader("imei", "");
    }
    
    String accessToken = LoginPrefer.getInstance().getString("AccessToken", null);
    String uid = LoginPrefer.getInstance().getString("UserId", null);
    String from = LoginPrefer.getInstance().getString("from", null);

    // A TreeMap keeps the keys sorted, so the signed string below is always built in alphabetical
    // key order.
    TreeMap<String, String> params = new TreeMap<String, String>();
    if(accessToken!=null && uid!=null && from!=null) {
      builder.addHeader("access-token", accessToken);
      builder.addHeader("access_token", accessToken);
      builder.addHeader("user-id", uid);
      builder.addHeader("user_id", uid);
      params.put("access_token", accessToken);
      params.put("user_id", uid);
    }
    builder.addHeader("platform", "android");
    
    params.put("app_key", "aaa");
    params.put("partner_id", "");

    params.put("service", "pelsavel");
    params.put("timestamp", timestamp);

    if(!StringUtil.isEmpty(webHookVerify)) {
      builder.addHeader("webHookVerify", webHookVerify);
    }
    
    addTagToHead(builder);
    setUserAgent(builder);
    
    // The sorted pairs are wrapped between the same prefix and suffix, each pair ending in "&".
    // Logged out, this gives "456app_key:aaa&partner_id:&service:pelsavel&timestamp:T&456", which
    // is then hashed with sha1.
    StringBuilder paramsBuilder = new StringBuilder("456");
    Set<String> keySet = params.keySet();
    for (String key : keySet) {
      String value = params.get(key);
      paramsBuilder.append(key).append(":").append(value).append("&");
    }
    paramsBuilder.append("456");
    
    builder.addHeader("sign", HttpEncryptionUtil.sha1(paramsBuilder.toString()));
    
    Request newRequest = builder.url(url).build();
    Response response = chain.proceed(newRequest);

    handleVerify(response, chain, 2);

    analyse(response.code() + "", url);
    
    return response;
  }
  
  /**
   * Same header family as appendHeader_1, but the signature is derived from the timestamp alone
   * and no parameter map is built.
   */
  private static Response appendHeader_2(Chain chain, String webHookVerify) throws IOException {
    Request request = chain.request();
    Builder builder = request.newBuilder();
    String url = request.url().toString().replace("_xx_suffix_2", "");
    
    builder.addHeader("timezone", TimeZoneUtils.getTimeZoneStr());
    builder.addHeader("timezonename", TimeZoneUtils.getTimeZoneNameStr());
    builder.addHeader("deviceModel", getSystemModel());
    builder.addHeader("Ddb-Mobile-Platform", "android");
    builder.addHeader("Ddb-Mobile-Version", getVersionName());
    builder.addHeader("Ddb-Mobile-Info", android.os.Build.MODEL);
    builder.addHeader("app-key", "aaa");
    builder.addHeader("app_key", "aaa");
    builder.addHeader("partner-id", "");
    builder.addHeader("partner_id", "");
    builder.header("service", "pelsavel");
    
    // Kept as an int of seconds; the sign and the timestamp header use the same value.
    int timestamp = (int) (System.currentTimeMillis()/1000);
    
    builder.addHeader("timestamp", "" + timestamp);
    String lang = "en";
    if (LanguagesConfig.isChinese()) {
      lang = "cn";
    }
    builder.addHeader("app_lang", lang);
    builder.addHeader("app-lang", lang);
    builder.addHeader("currency", getCurrentCurrency());
    
    String accessToken = LoginPrefer.getInstance().getString("AccessToken", null);
    String uid = LoginPrefer.getInstance().getString("UserId", null);
    String from = LoginPrefer.getInstance().getString("from", null);

    // Unlike the other two schemes, the platform header is sent here only when the credentials are
    // present.
    if(accessToken!=null && uid!=null && from!=null) {
      builder.addHeader("access-token", accessToken);
      builder.addHeader("access_token", accessToken);
      builder.addHeader("user-id", uid);
      builder.addHeader("user_id", uid);
      builder.addHeader("platform", "android");
    }
    
    builder.addHeader("sign", HttpEncryptionUtil.getSign("" + timestamp));
    
    try {
      builder.addHeader("imei", DeviceIdUtil.getDeviceId());
    } catch (Exception e) {
      builder.addHeader("imei", "");
    }

    if(!StringUtil.isEmpty(webHookVerify)) {
      builder.addHeader("webHookVerify", webHookVerify);
    }

    addTagToHead(builder);
    setUserAgent(builder);
    
    Request newRequest = builder.url(url).build();
    Response response = chain.proceed(newRequest);

    handleVerify(response, chain,3);

    analyse(response.code() + "", url);
    
    return response;
  }

  /**
   * Classifies by the first character of the code string. 5xx and 4xx responses are posted with
   * the tag "shortPath-code", for example "v/user-404". Other codes, and URLs whose short path is
   * empty or null, are not posted.
   */
  private static void analyse(String code, String url){
    String shortUrl = getShortUrl(url);
    if(!StringUtil.isEmpty(shortUrl)) {
      if(code.startsWith("5")) {
        TCEvent.postEventWithTag("网络请求5xx失败统计", shortUrl + "-" + code);
      }else if(code.startsWith("4")) {
        TCEvent.postEventWithTag("网络请求4xx失败统计", shortUrl+"-"+code);
      }else if(code.equals("204")) {
      }
    }
  }

  public static String getShortUrl(String url){
    if(StringUtil.isEmpty(url)) return null;
    int searchIndex = url.indexOf("://");
    if(searchIndex>0){
      searchIndex += "://".length();
      String newStr = url.substring(searchIndex);

      int queryIndex = newStr.indexOf("?");
      System.out.println(queryIndex);
      // The check is > 0, so a "?" at the very start of the remainder is not cut.
      if(queryIndex>0){
        newStr = newStr.substring(0, queryIndex);
      }
      // 移除数字和末尾的斜杠
      Matcher matcher = urlPattern.matcher(newStr);
      newStr = matcher.replaceAll("").trim();
      while (newStr.endsWith("/")){
        newStr = newStr.substring(0, newStr.length() - 1);
      }

      // Drops everything up to the first slash, which is the host. If there is no slash, as in
      // "host", the host itself is returned.
      int serverUrlIndex = newStr.indexOf("/");
      if(serverUrlIndex>0){
        newStr = newStr.substring(serverUrlIndex + 1);
      }

      return newStr;
    }
    return null;
  }

}
