/*
 * Sends the app's HTTP requests through one shared OkHttp client, and builds the signatures and
 * common parameters those requests carry. Each of get, post, put and delete builds a request,
 * passes it to setHeader, runs it synchronously and turns the response into a string. A 200 with
 * an empty body (or, in most methods, no body) becomes a fixed JSON with Code 200. A 404 or an I/O
 * failure yields null, and any other status yields the body text. setHeader stamps client,
 * language and login headers plus a sign that getSign computes over the same timestamp it sends.
 * The other static methods build MD5, HMAC-MD5 and SHA-1 hex signatures and put common fields into
 * maps, form bodies or query strings.
 */
package com.telvatia.pelsavel.api;

import android.os.Build;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.http.util.DeviceIdUtil;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.utils.LoginUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * @description：http client
 */
public class HttpClientUtil {

    /**
     * Every request method shares this one client, so its connection pool and the 120-second
     * connect, read and write limits apply to all of them. A stalled call can block its caller for
     * that long.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)//設置連接超時時間
            .readTimeout(120, TimeUnit.SECONDS)//設置讀取超時時間
            .writeTimeout(120, TimeUnit.SECONDS)//設置寫入超時時間
            .build();

    /**
     * get
     * @param urlStr
     * @return
     */
    public static String get(String urlStr) {

        LogUtils.i(urlStr);
        String result = null;

        // setHeader runs after the URL is set and computes a fresh timestamp and sign for each
        // request, so a built Request should not be reused once time has moved on.
        Request.Builder builder = new Request.Builder();
        builder.url(urlStr);
        setHeader(builder);
        Request request = builder.build();

        try {
            // execute() blocks the calling thread until the response arrives or a timeout fires,
            // so Android callers must run this off the main thread.
            Response response = client.newCall(request).execute();

            if (response.code() == 200) {
                // string() reads the whole body and closes it. An empty body is replaced by a
                // minimal JSON so that callers parsing the result still get an object: "" becomes
                // {"Code":200}.
                result = response.body().string();
                if ("".equals(result)) {
                    result = "{\"Code\":200}";
                }
            } else {
                // A 404 leaves result null, the same value an I/O failure returns. Any other error
                // status returns the server's body text for the caller to parse.
                if (response.code() != 404) {
                    if(response.body()!=null) {
                        result = response.body().string();
                    }
                }
            }
            // Closing the response releases its connection back to the shared client's pool.
            response.close();
        } catch (IOException e) {
            // The exception is only printed, and the method then returns null.
            e.printStackTrace();
        }
        return result;
    }

    public static String post(String urlStr, String data) {
        LogUtils.i(urlStr);
        String result = null;
        // data is sent unchanged as the body, so it must already be serialized JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);

        Request.Builder builder = new Request.Builder();
        builder.header("Content-Type", "application/json"); // 设置请求头

        builder.url(urlStr).post(body);

        setHeader(builder);

        Request request = builder.build();

        try {
            Response response = client.newCall(request).execute();

            LogUtils.i("httpcode:" + response.code());
            if (response.code() == 200) {
                // Unlike get, a missing body on a 200 is also mapped to {"Code":200}.
                if(response.body()!=null) {
                    result = response.body().string();
                    if ("".equals(result)) {
                        result = "{\"Code\":200}";
                    }
                    response.body().close();
                }else{
                    result = "{\"Code\":200}";
                }

            } else {
                if (response.code() != 404) {
                    if(response.body()!=null) {
                        result = response.body().string();
                        response.body().close();
                    }
                }
            }
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Accepts any prebuilt body, for example a form or multipart body. It sets no Content-Type
     * header itself, unlike the String overload.
     */
    public static String post(String urlStr, RequestBody body) {
        LogUtils.i(urlStr);
        String result = null;

        Request.Builder builder = new Request.Builder();

        builder.url(urlStr).post(body);

        setHeader(builder);

        Request request = builder.build();

        try {
            Response response = client.newCall(request).execute();

            LogUtils.i("httpcode:" + response.code());
            if (response.code() == 200) {
                if(response.body()!=null) {
                    result = response.body().string();
                    if ("".equals(result)) {
                        result = "{\"Code\":200}";
                    }
                    response.body().close();
                }else{
                    result = "{\"Code\":200}";
                }

            } else {
                if (response.code() != 404) {
                    if(response.body()!=null) {
                        result = response.body().string();
                        response.body().close();
                    }
                }
            }
            response.close();
        }  catch (SocketTimeoutException ex) {
            ex.printStackTrace();
            result=getTimeoutString();
        }catch (ConnectTimeoutException ex) {
            ex.printStackTrace();
            result=getTimeoutString();
        }catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String getTimeoutString(){

        // The localized message is joined in without escaping, so the resource text must contain
        // no double quotes or backslashes for the result to stay valid JSON.
        return "{\"state\":1006,\"msg\":\""+ ResourceUtil.getString(R.string.net_time_out_tip)+"\"}";
    }

    public static String put(String urlStr) {

        LogUtils.i(urlStr);
        String result = null;

        Request.Builder builder = new Request.Builder();

        FormBody body;
        // The form body carries only the app version and platform; urlStr is the sole
        // caller-supplied input.
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("app_ver", GlobalApplication.getInstance().getVersionName());
        formBuilder.add("platform", "android");
        body = formBuilder.build();

        builder.url(urlStr).put(body);

        builder.header("Content-Type", "application/json"); // 设置请求头

        setHeader(builder);

        Request request = builder.build();

        try {
            Response response = client.newCall(request).execute();

            if (response.code() == 200) {
                if(response.body()!=null) {
                    result = response.body().string();
                    if ("".equals(result)) {
                        result = "{\"Code\":200}";
                    }
                    response.body().close();
                }else{
                    result = "{\"Code\":200}";
                }
            } else {
                if (response.code() != 404) {
                    if(response.body()!=null) {
                        result = response.body().string();
                        response.body().close();
                    }
                }
            }
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String put(String urlStr, String data) {

        String result = null;

        LogUtils.i(urlStr);

        // Same flow as post(String, String) but with PUT. data must already be JSON text.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);

        Request.Builder builder = new Request.Builder();
        builder.header("Content-Type", "application/json"); // 设置请求头
        builder.url(urlStr).put(body);

        setHeader(builder);

        Request request = builder.build();
        try {
            Response response = client.newCall(request).execute();

            LogUtils.i("httpcode:" + response.code());
            if (response.code() == 200) {

                if(response.body()!=null) {

                    result = response.body().string();

                    if ("".equals(result)) {
                        result = "{\"Code\":200}";
                    }

                    response.body().close();

                }else{
                    result = "{\"Code\":200}";
                }
            } else {
                if (response.code() != 404) {
                    if(response.body()!=null) {

                        result = response.body().string();

                        response.body().close();

                    }
                }
            }
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String delete(String urlStr) {

        LogUtils.i(urlStr);
        String result = null;

        Request.Builder builder = new Request.Builder();
        // delete() with no argument sends a DELETE with no body; the response handling matches the
        // PUT methods.
        builder.url(urlStr).delete();
        setHeader(builder);

        Request request = builder.build();
        try {
            Response response = client.newCall(request).execute();

            if (response.code() == 200) {
                if(response.body()!=null) {
                    result = response.body().string();
                    if ("".equals(result)) {
                        result = "{\"Code\":200}";
                    }
                    response.body().close();
                }else{
                    result = "{\"Code\":200}";
                }
            } else {
                if (response.code() != 404) {
                    if(response.body()!=null) {
                        result = response.body().string();
                        response.body().close();
                    }
                }
            }
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String postDaigouSettle(String urlStr, String data) {
        LogUtils.i(urlStr);
        String result = null;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        Request.Builder builder = new Request.Builder();
        builder.header("Content-Type", "application/json"); // 设置请求头
        builder.url(urlStr).post(body);
        setHeader(builder);
        Request request = builder.build();

        try {
            Response response = client.newCall(request).execute();

            if (response.code() == 200) {
                // On a 200 the body is never read, so any success payload is discarded. The close
                // below still releases it.
                result = "{\"Code\":200}";
            } else {
                if (response.code() != 404) {
                    if(response.body()!=null) {
                        result = response.body().string();
                        response.body().close();
                    }
                }
            }
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static void setHeader(Request.Builder builder) {

        // addHeader appends, so every call adds its own values. The key, partner, language, token
        // and user headers are each sent under both a hyphenated and an underscored name.
        builder.addHeader("Ddb-Mobile-Platform", "android");

        builder.addHeader("Ddb-Mobile-Version", GlobalApplication.getInstance().getVersionName());


        builder.addHeader("Ddb-Mobile-Info", Build.MODEL);

        builder.addHeader("app-key", "aaa");
        builder.addHeader("app_key", "aaa");

        builder.addHeader("partner-id", "");
        builder.addHeader("partner_id", "");

        // header() replaces any earlier service header, so exactly one value is sent.
        builder.header("service", "pelsavel");

        // Seconds since the epoch: 1234567890 ms becomes 1234567. The same value feeds both the
        // timestamp header and getSign, so the sent and signed timestamps always agree.
        long timestamp = System.currentTimeMillis() / 1000;

        builder.addHeader("timestamp", timestamp + "");

        builder.addHeader("app_lang", LanguageManager.getCurrentLanguage());
        builder.addHeader("app-lang", LanguageManager.getCurrentLanguage());

        GlobalApplication application = GlobalApplication.getInstance();

        // Token and user headers are added only when LoginUtils reports a login and login info is
        // stored. Otherwise the request goes out without them, and getSign leaves those fields out
        // of the signature too.
        if (LoginUtils.isLogin(application.getApplicationContext())) {

            LoginBean loginInfo = LoginUtils.getLoginInfo(application.getApplicationContext());
            if (loginInfo != null) {

                LogUtils.i(loginInfo.getUserId());

                builder.addHeader("access-token", loginInfo.getAccessToken());
                builder.addHeader("access_token", loginInfo.getAccessToken());
                builder.addHeader("user-id", loginInfo.getUserId());
                builder.addHeader("user_id", loginInfo.getUserId());
                builder.addHeader("platform", "android");
            }
        }

        // getSign reads login state again on its own. It must find the same login as the block
        // above for the signed token and user id to match the headers.
        builder.addHeader("sign", getSign(timestamp + ""));

        try {
            // Any exception while reading the device id is caught, and an empty imei header is
            // sent instead, so building the headers never fails at this step.
            builder.addHeader("imei", DeviceIdUtil.getDeviceId());
        }catch (Exception e){
            builder.addHeader("imei", "");
        }
    }

    /**
     * Applies the header set above to an HttpURLConnection and must run before the connection
     * opens. Unlike the OkHttp version, it sends no platform or imei header. It also replaces
     * rather than appends the language headers.
     */
    public static void setHeader(HttpURLConnection httpURLConnection) {

        httpURLConnection.addRequestProperty("Ddb-Mobile-Platform", "android");

        httpURLConnection.addRequestProperty("Ddb-Mobile-Version", GlobalApplication.getInstance().getVersionName());

        httpURLConnection.addRequestProperty("Ddb-Mobile-Info", Build.MODEL);

        httpURLConnection.addRequestProperty("app-key", "aaa");
        httpURLConnection.addRequestProperty("app_key", "aaa");

        httpURLConnection.addRequestProperty("partner-id", "");
        httpURLConnection.addRequestProperty("partner_id", "");

        httpURLConnection.setRequestProperty("service", "pelsavel");

        long timestamp = System.currentTimeMillis() / 1000;

        httpURLConnection.addRequestProperty("timestamp", timestamp + "");

        httpURLConnection.setRequestProperty("app_lang", LanguageManager.getCurrentLanguage());
        httpURLConnection.setRequestProperty("app-lang", LanguageManager.getCurrentLanguage());

        GlobalApplication application = GlobalApplication.getInstance();

        if (LoginUtils.isLogin(application.getApplicationContext())) {

            LoginBean loginInfo = LoginUtils.getLoginInfo(application.getApplicationContext());
            if (loginInfo != null) {
                httpURLConnection.addRequestProperty("access-token", loginInfo.getAccessToken());
                httpURLConnection.addRequestProperty("access_token", loginInfo.getAccessToken());
                httpURLConnection.addRequestProperty("user-id", loginInfo.getUserId());
                httpURLConnection.addRequestProperty("user_id", loginInfo.getUserId());
            }
        }

        httpURLConnection.addRequestProperty("sign", getSign(timestamp + ""));

    }

    /**
     * 在签名中，按照key值递增的数序排列添的参数
     * @param timestamp
     * @return
     */
    public static String getSign(String timestamp) {

        GlobalApplication application = GlobalApplication.getInstance();

        // TreeMap keeps the keys ascending, so the signed text does not depend on put order:
        // access_token, app_key, partner_id, service, timestamp, user_id.
        Map<String, String> params = new TreeMap<>();

        if (LoginUtils.isLogin(application.getApplicationContext())) {

            LoginBean loginInfo = LoginUtils.getLoginInfo(application.getApplicationContext());

            if (loginInfo != null) {
                params.put("access_token", loginInfo.getAccessToken());//需要登录
            }
        }

        params.put("app_key", "aaa");
        params.put("partner_id", "");
        params.put("service", "pelsavel");
        params.put("timestamp", timestamp);

        if (LoginUtils.isLogin(application.getApplicationContext())) {
            LoginBean loginInfo = LoginUtils.getLoginInfo(application.getApplicationContext());
            if (loginInfo != null) {
                params.put("user_id", loginInfo.getUserId());//需要登录
            }
        }

        // Each entry is written as key:value& between a fixed prefix and suffix, and the last & is
        // kept. With no login, the middle ends in service:pelsavel&timestamp:1234567& just before
        // the suffix.
        StringBuilder apiId = new StringBuilder();
        apiId.append("456");
        for (String key : params.keySet()) {
            String value = params.get(key);
            apiId.append(key).append(":").append(value).append("&");
        }

        apiId.append("456");
        String path = "";
        try {
            // If SHA-1 is unavailable, the exception is printed and an empty sign is returned.
            path = sha1(apiId.toString());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * sha1加密
     * @param info info
     * @return string
     * @throws NoSuchAlgorithmException
     */
    public static String sha1(String info) throws NoSuchAlgorithmException {

        // getBytes() uses the platform default charset here, while encryptMD5 and encryptHMAC fix
        // UTF-8.
        MessageDigest sha1 = MessageDigest.getInstance("SHA1");
        sha1.update(info.getBytes());
        StringBuffer sb = new StringBuffer();
        byte[] digest = sha1.digest();
        for (int i = 0; i < digest.length; i++) {
            // Maps the signed byte into 0..255 and pads it to two lowercase hex digits: -1 becomes
            // 255 and "ff", 10 becomes "0a". A 20-byte digest gives 40 characters.
            int b = digest[i];
            if (b < 0)
                b += 256;
            if (b < 16)
                sb.append("0");
            sb.append(Integer.toHexString(b));
        }
        return sb.toString();
    }

    /**
     * 签名字符串
     *  @param params 需要签名的参数
     * @param appKey appKey
     * @param encoryptHmac 是否用hmac加密
     * @return 签名结果
     */
    public static String signParams(Map<String, String> params, String appKey, boolean encoryptHmac) {
        // 先将参数以其参数名的字典序升序进行排序
        String[] keys = params.keySet().toArray(new String[0]);
        // Sorting the keys makes the concatenation independent of the map's own iteration order.
        Arrays.sort(keys);

        // 遍历排序后的字典，将所有参数按"keyvalue"格式拼接在一起
        StringBuilder query = new StringBuilder();

        // In MD5 mode appKey wraps the string on both sides; in HMAC mode it serves only as the
        // key. For params {b=2, a=1} with appKey K, MD5 mode hashes "Ka1b2K".
        if(!encoryptHmac) {
            query.append(appKey);
        }

        for (String key : keys) {
            String value = params.get(key);

            // Blank keys and the sign key itself are skipped, so a sign already present in params
            // does not affect the new one. Values are appended as-is, and a null value becomes
            // "null".
            if (key != null && key.trim().length() != 0 && !"sign".equals(key)) {
                query.append(key).append(value);
            }
        }

        if(!encoryptHmac) {
            query.append(appKey);
        }

        try {
            byte[] bytes = encoryptHmac ? encryptHMAC(query.toString(), appKey) : encryptMD5(query.toString()); // 使用HMAC或MD5加密
            // Both digests are 16 bytes, so the result is 32 uppercase hex characters. Any failure
            // returns "".
            return byte2hex(bytes); // 把二进制转化为大写的十六进制
        } catch (IOException e) {
            e.printStackTrace();
        }


        return "";
    }

    /**
     * 签名字符串v2
     *  @param params 需要签名的参数
     * @param appKey appKey
     * @param encoryptHmac 是否用hmac加密
     * @return 签名结果
     */
    public static String signParamsV2(Map<String, String> params, String appKey, boolean encoryptHmac) {
        // 先将参数以其参数名的字典序升序进行排序
        String[] keys = params.keySet().toArray(new String[0]);
        Arrays.sort(keys);

        // 遍历排序后的字典，将所有参数按"key:value&"格式拼接在一起
        StringBuilder query = new StringBuilder();

        if(!encoryptHmac) {
            query.append(appKey);
        }

        for (String key : keys) {
            String value = params.get(key);

            if (key != null && key.trim().length() != 0 && !"sign".equals(key)) {
                // Same as signParams but with key:value& separators. {b=2, a=1} with appKey K in
                // MD5 mode builds "Ka:1&b:2" before the closing K.
                query.append(key).append(":").append(value).append("&");
            }
        }
        // Removes the last character, which is the trailing & whenever at least one pair was
        // appended.
        query.deleteCharAt(query.length() - 1);

        if(!encoryptHmac) {
            query.append(appKey);
        }

        try {
            byte[] bytes = encoryptHmac ? encryptHMAC(query.toString(), appKey) : encryptMD5(query.toString()); // 使用HMAC或MD5加密
            return byte2hex(bytes); // 把二进制转化为大写的十六进制
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getDhSign(String appKey, String accessToken, String invoice, String userId) {
        String content = appKey + "accessToken" + accessToken + "invoice" + invoice + "userId" + userId + appKey;
        String result = "";
        try {
            byte[] bytes = encryptMD5(content); // 使用MD5加密
            result = byte2hex(bytes); // 把二进制转化为大写的十六进制
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 签名生成算法
     *
     * @param text 需要md5加密的敏感信息
     * @return MD5摘要的byte数组
     * @throws IOException
     */
    private static byte[] encryptMD5(String text) throws IOException {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return md.digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            // GeneralSecurityException becomes a message-less IOException, so callers handle one
            // checked type and fall back to "".
            throw new IOException();
        }
    }

    /**
     * 签名生成算法
     *
     * @param text 需要加密的敏感信息
     * @param key  key
     * @return HmacMD5结果的byte数组
     * @throws IOException
     */
    private static byte[] encryptHMAC(String text, String key) throws IOException {
        try {

            // The key is the UTF-8 bytes of appKey. Mac takes its algorithm name from the key
            // spec, so the two always match.
            final SecretKey secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacMD5");

            final Mac mac = Mac.getInstance(secretKey.getAlgorithm());
            mac.init(secretKey);
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IOException();
        }
    }

    /**
     * byte转16进制
     *
     * @param b byte[]
     * @return string
     */
    private static String byte2hex(byte[] b) {
        StringBuilder sbDes = new StringBuilder();
        String tmp;

        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF gives 0..255, so -16 becomes 240 and "f0". Single digits are
            // left-padded, so 0x0A gives "0A".
            tmp = Integer.toHexString(b[i] & 0xFF);
            if (tmp.length() == 1) {
                sbDes.append("0");
            }
            sbDes.append(tmp.toUpperCase());
        }

        return sbDes.toString();
    }

    public static String getParamsString(Map<String, String> map) {
        StringBuilder param = new StringBuilder();

        // Each entry is prefixed with &, and the first & is removed afterwards, so {a=1, b=2}
        // gives "a=1&b=2". An empty map gives "" because delete clamps its end. Keys and values
        // are not URL-encoded, and the order follows the map's iteration.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            param.append("&");
            param.append(entry.getKey()).append("=").append(entry.getValue());
        }

        param.delete(0, 1);

        return param.toString();
    }

    public static void setParams(Map<String, String> map) {
        // Writes the common fields into the caller's map, overwriting any values already under
        // these keys. accessToken is added only while logged in.
        map.put("sign_method", "md5");
        map.put("api_ver", "1.0.0");
        map.put("app_ver", GlobalApplication.getInstance().getVersionName());
        map.put("platform", "android");

        map.put("app_lang", LanguageManager.getCurrentLanguage());

        if (LoginUtils.isLogin(GlobalApplication.getInstance())) {
            map.put("accessToken", LoginUtils.getAccessToken(GlobalApplication.getInstance().getApplicationContext()));
        }
    }

    public static void setParams(FormBody.Builder formBuilder) {

        // FormBody.Builder.add appends, so calling this twice on one builder sends every field
        // twice.
        formBuilder.add("sign_method", "md5")
                .add("api_ver", "1.0.0")
                .add("app_ver", GlobalApplication.getInstance().getVersionName())
                .add("platform", "android");

        formBuilder.add("app_lang", LanguageManager.getCurrentLanguage());

        if (LoginUtils.isLogin(GlobalApplication.getInstance())) {
            formBuilder.add("accessToken",
                    LoginUtils.getAccessToken(GlobalApplication.getInstance().getApplicationContext()));
        }
    }

    public static String getUrlParams() {
        StringBuffer url = new StringBuffer();
        // Builds the same common fields as setParams as a query string, with no leading ? or &.
        // Values are not URL-encoded.
        url.append("sign_method=").append("md5").append("&").append("api_ver=").append("1.0.0").append("&")
                .append("app_ver=").append(GlobalApplication.getInstance().getVersionName()).append("&")
                .append("platform=").append("android").append("&")
                .append("app_lang=").append(LanguageManager.getCurrentLanguage());

        if (LoginUtils.isLogin(GlobalApplication.getInstance())) {
            // When logged in it appends both accessToken and userId; the setParams methods add
            // only accessToken.
            url.append("&").append("accessToken=").
                    append(LoginUtils.getAccessToken(GlobalApplication.getInstance().getApplicationContext())).
                    append("&").append("userId=").
                    append(LoginUtils.getUserID(GlobalApplication.getInstance().getApplicationContext()));
        }

        return url.toString();
    }
}
