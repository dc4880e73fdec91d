/*
 * Sends HTTP requests (GET, form-encoded POST or multipart file upload) over a single
 * HttpURLConnection that an instance opens lazily from the URL given to url() and then caches.
 * Callers set the URL first, may add cookies with setURLConnectionCookie, and then make the
 * request call; every method reaches the connection through getURLConnection, so they all share
 * that cached object. GET and both POST variants first apply common timeouts and headers through
 * setURLConnectionCommonPara, while the upload sets its own longer read timeout. Responses are
 * read line by line and joined without line breaks.
 */
package com.landaria.echatsdk.utils.pub;

import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.sdk.pro.DebugConfig;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EChatHttpConnection {
    private static final String TAG = "EChat_HTTP";
    /**
     * 默认连接超时
     */
    protected static final int CONNECT_TIMEOUT = 5000;
    /**
     * 默认的读取参数超时
     */
    protected static final int DEFAULT_READ_TIMEOUT = 10000;
    /**
     * 默认的上传文件超时时间
     */
    protected static final int DEFAULT_UPLOAD_TIMEOUT = 600000;

    /**
     * 请求编码集
     */
    protected static final String HTTP_REQ_VALUE_CHARSET = "UTF-8";
    /**
     * HTTP编码集
     */
    protected static final String HTTP_REQ_PROPERTY_CHARSET = "Accept-Charset";
    /**
     * HTTP请求方式
     */
    protected static final String HTTP_REQ_METHOD_GET = "GET";

    protected static final String HTTP_REQ_METHOD_POST = "POST";
    /**
     * POST请求类型
     */
    protected static final String HTTP_REQ_PROPERTY_CONTENT_TYPE = "Content-Type";
    /**
     * POST长度
     */
    protected static final String HTTP_REQ_PROPERTY_CONTENT_LENGTH = "Content-Length";
    /**
     * POST请求类型的值"application/x-www-form-urlencoded"
     */
    protected static final String HTTP_REQ_VALUE_CONTENT_TYPE = "application/x-www-form-urlencoded";
    /**
     * HTTP请求Cookie
     */
    protected static final String HTTP_REQ_COOKIE = "Cookie";
    /**
     * HTTP请求参数合并处理使用符号"="
     */
    protected static final String HTTP_REQ_ENTITY_MERGE = "=";
    /**
     * HTTP请求参数合并处理参数连接符
     */
    protected static final String HTTP_REQ_ENTITY_JOIN = "&";

    protected static final String LINE_END = "\r\n";
    protected static final String PREFIX = "--";
    /**
     * Read only when the connection is first opened; it stays null until url() is called, and in
     * that case opening fails inside getURLConnection and the error is logged.
     */
    private String url;

    /**
     * Opens the connection on first use and returns the same object afterwards; if opening throws,
     * for example for a malformed or null URL, the error is logged, null is returned, and the next
     * call tries again because mConn is still null.
     */
    private HttpURLConnection getURLConnection(){
        if(mConn == null){
            try {
                mConn = (HttpURLConnection) new URL(url).openConnection();
            } catch (Exception e) {
                LogUtils.eTag(TAG,e);
            }
        }
        return mConn;
    }

    /**
     * Never cleared once set. Setters on an HttpURLConnection that has already connected throw
     * IllegalStateException, so after one request this instance cannot be set up for another.
     */
    private HttpURLConnection mConn;

    /**
     * 判断字符串是否可以以UTF-8的格式转换成byte数组，不能则返回空，可以则返回所转的数组
     *
     * @param para :传入的字符串
     * @return :转换的字节数组或空
     */
    public static byte[] getBytesUTF8(String para) {
        // Java platforms must support UTF-8, so the null return below is not expected in practice.
        try {
            return para.getBytes(HTTP_REQ_VALUE_CHARSET);
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }

    /**
     * @param para :传入的需要检测的字符串
     * @return :字符串是否为空,true:字符串为null、空白或"null"/false：其他
     */
    public static boolean ckIsEmpty(String para) {
        // Trimming first means that "  ", " null " and "null" all count as empty, so such values
        // are dropped by the callers that build form bodies and cookies.
        if (para == null || para.trim().equals("") || para.trim().equals("null")) {
            return true;
        }
        return false;
    }

    /**
     * 设置请求基本参数
     */
    private void setURLConnectionCommonPara() {
        // These settings must be applied before the request is sent; doGetRequest and
        // doPostRequest(byte[]) call this first, while doUploadRequest does not and sets its own
        // timeouts.
        URLConnection conn = getURLConnection();
        if (null == conn) {
            return;
        }
        //设置连接超时
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        //设置读取参数超时
        conn.setReadTimeout(DEFAULT_READ_TIMEOUT);
        //设置URL不使用缓存
        conn.setUseCaches(false);
        //设置请求编码集
        conn.setRequestProperty(HTTP_REQ_PROPERTY_CHARSET, HTTP_REQ_VALUE_CHARSET);
    }

    /**
     * 以HTTP协议GET请求API接口
     *
     * @return 接口响应内容，失败返回空字符串
     */
    public String doGetRequest() {
        setURLConnectionCommonPara();
        InputStream in = null;
        BufferedReader bufReader = null;
        try {
            HttpURLConnection conn = getURLConnection();
            if (null == conn) {
                return "";
            }
            // The request is sent by getInputStream below; for a status of 400 or above
            // HttpURLConnection throws there, which ends in the catch and gives "".
            conn.setRequestMethod(HTTP_REQ_METHOD_GET);
            //获取响应流
            in = conn.getInputStream();
            bufReader = new BufferedReader(new InputStreamReader(in, HTTP_REQ_VALUE_CHARSET));
            String buf;
            StringBuffer resultBuf = new StringBuffer();
            // readLine drops the line breaks, so a body "a\nb" comes back as "ab".
            while ((buf = bufReader.readLine()) != null) {
                resultBuf.append(buf);
            }
            return resultBuf.toString();
        } catch (Exception e) {
            LogUtils.eTag(TAG,e);
        } finally {
            if (null != bufReader) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    //不作处理，关闭HTTP打开的流
                }
            }
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    //不作处理，关闭HTTP打开的流
                }
            }
        }
        // Reached only after an exception; an empty body also gives "", so callers cannot tell the
        // two apart.
        return "";
    }

    /**
     * 以HTTP协议POST请求API接口
     *
     * @param paramsMap :需要以post方式向服务器提交的参数
     * @return 接口请求的响应信息
     */
    public String doPostRequest(HashMap<String, String> paramsMap) {
        // Each kept pair is encoded and followed by "&", so {"a":"1 2","b":""} becomes "a=1+2&"
        // with a trailing "&"; a null map throws NullPointerException, which this method does not
        // catch.
        StringBuilder strParams = new StringBuilder();
        //拼接字符串“key1=value1&key2=value2”
        for (Map.Entry<String, String> e : paramsMap.entrySet()) {
            // Skipped pairs are only logged; if every pair is skipped the body is empty and
            // Content-Length is 0.
            if (ckIsEmpty(e.getKey()) || ckIsEmpty(e.getValue())) {
                LogUtils.dTag(TAG,e.getKey() + " param inf is bad");
            } else {
                strParams.append(encodeParam(e.getKey()));
                strParams.append(HTTP_REQ_ENTITY_MERGE);
                strParams.append(encodeParam(e.getValue()));
                strParams.append(HTTP_REQ_ENTITY_JOIN);
            }
        }
        byte[] bEntity = getBytesUTF8(strParams.toString());
        return doPostRequest(bEntity);
    }

    /**
     * URLEncoder turns spaces into "+" and characters such as "&" and "=" into %XX escapes; if
     * UTF-8 were unavailable the raw text would be returned instead.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, HTTP_REQ_VALUE_CHARSET);
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public String doUploadRequest(File file, Map<String, String> paramsMap) {
        String result = null;
        // The random UUID is the multipart boundary; its 36 characters make the closing "\r\n--" +
        // boundary + "--\r\n" 44 bytes long.
        String BOUNDARY = UUID.randomUUID().toString();
        String PREFIX = "--";
        String LINE_END = "\r\n";
        String CONTENT_TYPE = "multipart/form-data";
        HttpURLConnection conn = null;
        DataOutputStream dos = null;
        OutputStream os = null;
        InputStream is = null;
        BufferedReader reader = null;

        try {
            conn = getURLConnection();
            // If getURLConnection returned null this throws NullPointerException, which the last
            // catch logs, and the method returns null.
            conn.setReadTimeout(DEFAULT_UPLOAD_TIMEOUT);
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setRequestMethod(HTTP_REQ_METHOD_POST);
            conn.setUseCaches(false);
            conn.setRequestProperty(HTTP_REQ_PROPERTY_CHARSET, HTTP_REQ_VALUE_CHARSET);
            conn.setRequestProperty("connection", "keep-alive");
            conn.setRequestProperty("Content-Type",
                    CONTENT_TYPE + ";boundary=" + BOUNDARY);
            conn.setDoInput(true);
            // Nothing below connects unless the file exists; for a missing file no request is made
            // and null is returned.
            conn.setDoOutput(true);
            // 文件存在时执行上传
            if (file.exists()) { // 文件存在

                //表单数据
                StringBuffer sb = new StringBuffer();
                // The body begins with a line break before the first boundary line; these bytes
                // are counted in head_data like the rest of the header.
                sb.append(LINE_END);
                if (paramsMap != null) {
                    // Each parameter becomes its own text part; keys and values are inserted as
                    // they are, without escaping.
                    for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                        sb.append(PREFIX)
                                .append(BOUNDARY)
                                .append(LINE_END)
                                .append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END)
                                .append("Content-Type: text/plain; charset=UTF-8" + LINE_END)
                                .append("Content-Transfer-Encoding: 8bit" + LINE_END)
                                .append(LINE_END)
                                .append(entry.getValue())
                                .append(LINE_END);
                    }
                }
                sb.append(PREFIX)
                        .append(BOUNDARY)
                        .append(LINE_END)
                        .append("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"" + LINE_END)
                        .append("Content-Type: application/octet-stream; charset=UTF-8" + LINE_END)
                        .append(LINE_END);
                // The header and the trailer are both encoded with the platform default charset,
                // the same one used in the length sum below, so the declared length matches the
                // bytes sent.
                byte[] head_data = sb.toString().getBytes();
                // Fixed-length mode streams the body without buffering it all, but needs the exact
                // byte count: for a 200-byte header and a 1000-byte file it is 200 + 1000 + 44 =
                // 1244, and writing more or fewer bytes makes the connection throw an IOException.
                conn.setFixedLengthStreamingMode(head_data.length + file.length()
                        + (LINE_END + PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes().length);
                os = conn.getOutputStream();
                dos = new DataOutputStream(os);
                dos.write(head_data);
                //文件数据上传
                is = new FileInputStream(file);
                byte[] bytes = new byte[1024];
                int len = 0;
                while ((len = is.read(bytes)) != -1) {
                    dos.write(bytes, 0, len);
                }
                is.close();
                dos.write(LINE_END.getBytes());
                byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
                dos.write(end_data);
                dos.flush();

                // Reading the status completes the upload; only 200 fills result, and any other
                // code leaves it null.
                int res = conn.getResponseCode();
                String buf;
                if (res == 200) {
                    reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                    StringBuffer resultBuf = new StringBuffer();
                    while ((buf = reader.readLine()) != null) {
                        resultBuf.append(buf);
                    }
                    result = resultBuf.toString();
                } else {
                    // For an error status the body comes from getErrorStream and is logged only
                    // when DebugConfig reports debug mode.
                    reader = new BufferedReader(new InputStreamReader(conn.getErrorStream(), "UTF-8"));
                    StringBuffer sb2 = new StringBuffer();
                    while ((buf = reader.readLine()) != null) {
                        sb2.append(buf);
                    }
                    if (DebugConfig.isDebug()) {
                        LogUtils.eTag(TAG, "[request url] " + this.url + ", HTTP CODE -> " + res, sb2.toString());
                    }
                }
            }
        } catch (ProtocolException e) {
            LogUtils.eTag(TAG,e);
        } catch (IOException e) {
            LogUtils.eTag(TAG,e);
        } catch (Exception e) {
            LogUtils.eTag(TAG,e);
        } finally {
            try {
                if (null != reader)
                    reader.close();
                if (null != is)
                    is.close();
                if (null != dos)
                    dos.close();
                if (null != os)
                    os.close();
            } catch (IOException e) {
                LogUtils.e(e);
            }
        }
        return result;
    }

    /**
     * 以HTTP协议POST请求API接口
     *
     * @param data POST参数,实体类型字节数据
     * @return 接口响应内容，响应码非200时返回空字符串，异常时返回异常信息
     */
    public String doPostRequest(byte[] data) {
        // Returns "" for a null connection or a non-200 status, the joined body on 200, and the
        // exception's message on any failure, so callers receive plain text in all three cases and
        // must tell them apart themselves.
        setURLConnectionCommonPara();
        HttpURLConnection conn = getURLConnection();
        OutputStream outStream = null;
        BufferedReader bufReader = null;
        InputStream is = null;
        try {
            if (null == conn) {
                return "";
            }
            //设置post请求类型(x-www-form-urlencoded)
            conn.setRequestProperty(HTTP_REQ_PROPERTY_CONTENT_TYPE, HTTP_REQ_VALUE_CONTENT_TYPE);
            //设置请求方式为POST
            conn.setRequestMethod(HTTP_REQ_METHOD_POST);
            // Content-Length below is set by hand from the array length; a null array throws
            // NullPointerException there, and the catch turns it into the returned message.
            conn.setDoOutput(true);
            //设置POST数据长度
            conn.setRequestProperty(HTTP_REQ_PROPERTY_CONTENT_LENGTH, String.valueOf(data.length));
            //获取输出流
            outStream = conn.getOutputStream();
            //向输出流写入数据
            outStream.write(data);

            // Asking for the status sends the written body and waits for the reply; the output
            // stream is closed only in finally.
            if (conn.getResponseCode() != 200) {
                return "";
            } else {
                is = conn.getInputStream();
                bufReader = new BufferedReader(new InputStreamReader(is, HTTP_REQ_VALUE_CHARSET));
                String buf;
                StringBuffer resultBuf = new StringBuffer();
                while ((buf = bufReader.readLine()) != null) {
                    resultBuf.append(buf);
                }
                return resultBuf.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // getLocalizedMessage can be null, so this method can return null as well as text.
            return e.getLocalizedMessage();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置http连接cookie
     *
     * @param cookie Cookie
     */
    public void setURLConnectionCookie(HashMap<String, String> cookie) {
        // Must run before any request method, because the Cookie header is read and written on the
        // connection before it connects.
        URLConnection conn = (URLConnection) getURLConnection();
        if (null == conn) {
            return;
        }
        String strCookie = conn.getRequestProperty(HTTP_REQ_COOKIE);
        //原始cookie不为空
        if (!ckIsEmpty(strCookie)) {
            // New cookies are appended to any Cookie header already set, each as key=value
            // followed by ";": with "a=1" already present and {"b":"2"} added, the header becomes
            // "a=1;b=2;".
            strCookie += ";";
        } else {
            strCookie = "";
        }
        for (Map.Entry<String, String> e : cookie.entrySet()) {
            if (ckIsEmpty(e.getKey()) || ckIsEmpty(e.getValue())) {
                LogUtils.dTag(TAG,"cookie inf is bad");
            } else {
                strCookie += e.getKey() + HTTP_REQ_ENTITY_MERGE + e.getValue() + ";";
            }
        }
        conn.setRequestProperty(HTTP_REQ_COOKIE, strCookie);
    }

    /**
     * Affects the target only if called before getURLConnection first runs; later calls change the
     * URL that doUploadRequest logs, not where requests go.
     */
    public void url(String url) {
        this.url = url;
    }

    public static void log(String s){

    }

}
