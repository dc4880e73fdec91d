/*
 * Uploads one bitmap as a multipart POST to the upload/multi endpoint and reports the stored image
 * URLs through SuccessGetData. The constructor names the file from the current time and starts a
 * thread that posts LOADING_START, runs uploadBitmap, and posts LOADING_OVER with the reply text.
 * uploadBitmap shrinks the bitmap, lowers JPEG quality in steps to aim at 300 KB, writes a single
 * file part and returns the response body, or "" on failure. On a "Code" of 10000, MyHandler reads
 * the first UpSuccess entry and calls onSuccess with the caller's index; otherwise it shows a
 * toast and calls onError.
 */
package com.telvatia.pelsavel.mine.mypackage.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.URLRequest;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.util.CloseUtil;
import com.telvatia.pelsavel.utils.BitmapUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.utils.DataUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

public class UploadingImageUtils {

    private static final int LOADING_START = 1;
    private static final int LOADING_OVER = 2;
    /**
     * In milliseconds, used for both the connect and the read timeout (30 s each).
     */
    private static final int TIME_OUT = 30 * 1000;
    private static final String CHARSET = "utf-8";
    private MyHandler mHandler;
    private Context context;
    private String UserId;
    private Bitmap bitmap;
    private int index;//返回是上传的第几张图片
    private String name;

    private SuccessGetData getDataInterface;

    public interface SuccessGetData {
        void onSuccess(int index, String bigImg, String thumbImg);

        void onError(int index);

        void onStart();

        void onFinish();

    }

    /**
     * index is stored only to be echoed back in onSuccess and onError, so several concurrent
     * uploads can be told apart.
     */
    public UploadingImageUtils(Context context, String UserId, int index, Bitmap bitmap, SuccessGetData getDataInterface) {
        this.context = context;
        this.UserId = UserId;
        this.bitmap = bitmap;
        this.index = index;
        // A millisecond timestamp, so two instances created in the same millisecond send the same
        // file name.
        name = System.currentTimeMillis() + ".jpg";
        this.getDataInterface = getDataInterface;
        // Binds to the constructing thread's Looper; the callbacks and toasts run there.
        mHandler = new MyHandler(this);
        getData();
    }

    private void getData() {
        new Thread() {

            @Override
            public void run() {
                LogUtils.i(UserId);
                mHandler.sendEmptyMessage(LOADING_START);
                Message msg = mHandler.obtainMessage();
                // The request URL is the URLRequest base with upload/multi appended directly.
                String result = uploadBitmap(URLRequest.REQUEST_URL + "upload/multi", name, bitmap);
                msg.what = LOADING_OVER;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Returns the response body text, or "" when bmp is null or any step throws.
     */
    public String uploadBitmap(String url, String imgName, Bitmap bmp) {
        LogUtils.i(url);
        // Random per request; the same value goes into the Content-Type header and into every
        // delimiter of the body.
        String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成
        String PREFIX = "--", LINE_END = "\r\n";
        String CONTENT_TYPE = "multipart/form-data"; // 内容类型
        String res = "";
        DataOutputStream outStream = null;
        InputStream in = null;
        HttpURLConnection conn = null;
        try {
            URL realUrl = new URL(url);
            // Any URL containing "https" anywhere gets the HTTPS cast; either way, the connection
            // is used through the HttpURLConnection type.
            if (url.contains("https")) {

                conn = (HttpsURLConnection) realUrl.openConnection();
            } else {
                conn = (HttpURLConnection) realUrl.openConnection();
            }
            conn.setReadTimeout(TIME_OUT);
            conn.setConnectTimeout(TIME_OUT);
            conn.setDoInput(true); // 允许输入流
            conn.setDoOutput(true); // 允许输出流
            conn.setUseCaches(false); // 不允许使用缓存
            conn.setRequestMethod("POST"); // 请求方式
            conn.setRequestProperty("Charset", CHARSET); // 设置编码
            conn.setRequestProperty("connection", "keep-alive");
            conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);
            byte[] bytes = null;
            // With a null bitmap nothing is written or read and "" is returned, which the handler
            // reports as a failed upload.
            if (bmp != null) {
                //压缩
                Bitmap compressed = BitmapUtils.comp(context, bmp);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                int options = 95;
                compressed.compress(Bitmap.CompressFormat.JPEG, options, bos);

                // 逐步降低质量，直到不超过 300KB
                while (bos.toByteArray().length / 1024 > 300) {
                    //压缩比率
                    options -= 5;
                    // Quality runs 95, 90, …, 5; once it would drop to 0 the loop stops, so at
                    // most 18 re-encodes happen, and the quality-5 image is kept even if it is
                    // still larger. The size test uses whole KB, so anything under 301 × 1024 =
                    // 308,224 bytes passes.
                    if (options <= 0 || options >= 100) {
                        break;
                    }
                    bos.reset();
                    compressed.compress(Bitmap.CompressFormat.JPEG, options, bos);//质量（0-100）
                }
                // bos already holds the encoded bytes, so the compressed copy is no longer needed.
                if(!compressed.isRecycled()) {
                    compressed.recycle();
                }
                bytes = bos.toByteArray();
                OutputStream outputSteam = conn.getOutputStream();
                outStream = new DataOutputStream(outputSteam);
                StringBuffer buffer = new StringBuffer();
                // Part header: the boundary line, then Content-Disposition with field name file[]
                // and the given file name, then Content-Type, then the blank line that ends the
                // headers.
                buffer.append(PREFIX).append(BOUNDARY).append(LINE_END);
                buffer.append("Content-Disposition: form-data; name=\"file[]\"; filename=\"" + imgName + "\"").append(LINE_END);
                buffer.append("Content-Type: application/octet-stream; charset=" + CHARSET + LINE_END).append(LINE_END);
                // getBytes() uses the platform default charset for the header text; the JPEG bytes
                // follow raw, then CRLF and the closing --BOUNDARY-- line.
                outStream.write(buffer.toString().getBytes());
                outStream.write(bytes);
                outStream.write(LINE_END.getBytes());
                byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes(); // 数据结束标志
                outStream.write(end_data);
                outStream.flush();
                // Sends the request and waits for the status; the code itself is discarded, and an
                // error status makes the getInputStream call below throw, which ends in the catch
                // with "".
                conn.getResponseCode();
                // The caller's bitmap is recycled only once the body has been sent; if an
                // exception comes earlier it is left alone.
                if(!bmp.isRecycled()) {
                    bmp.recycle();
                }
                in = conn.getInputStream();
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                byte[] buff = new byte[1024 * 8];
                int rc = 0;
                // Reads until read returns -1 at end of stream; the body is then decoded with the
                // platform default charset.
                while ((rc = in.read(buff)) > 0) {
                    data.write(buff, 0, rc);
                }
                res = new String(data.toByteArray());
                LogUtils.i(res);
            }
        } catch (Exception e) {
            // res is assigned only after the whole body is read, so any exception returns "".
            return res;
        } finally {
            // Runs on every path, including the early return from the catch.
            CloseUtil.closeSliently(outStream);
            CloseUtil.closeSliently(in);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return res;
    }

    static class MyHandler extends Handler {
        private UploadingImageUtils uploadingImageUtils;

        public MyHandler(UploadingImageUtils uploadingImageUtils) {
            this.uploadingImageUtils = uploadingImageUtils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOADING_START:
                    uploadingImageUtils.getDataInterface.onStart();
                    break;
                case LOADING_OVER:
                    // onFinish is called before the reply is examined, ahead of onSuccess or
                    // onError.
                    uploadingImageUtils.getDataInterface.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());

                            JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
                            if (jsonObject != null) {
                                if (jsonObject.getIntValue("Code") == 10000) {
                                    // Only the first UpSuccess entry is used; a missing or empty
                                    // array throws, and the catch reports it as a failed upload.
                                    JSONArray jsonArray = jsonObject.getJSONArray("UpSuccess");
                                    JSONObject object = jsonArray.getJSONObject(0);
                                    String bigImg = object.getString("BigImg");
                                    String thumbImg = object.getString("ThumbImg");
                                    uploadingImageUtils.getDataInterface.onSuccess(uploadingImageUtils.index, bigImg, thumbImg);
                                } else {
                                    String errorMessage = DataUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(uploadingImageUtils.context, errorMessage);
                                    uploadingImageUtils.getDataInterface.onError(uploadingImageUtils.index);
                                }
                            } else {
                                ToastUtils.showToast(uploadingImageUtils.context, R.string.image_upload_fail);
                                uploadingImageUtils.getDataInterface.onError(uploadingImageUtils.index);
                            }

                        } catch (Exception e) {
                            ToastUtils.showToast(uploadingImageUtils.context, R.string.image_upload_fail);
                            uploadingImageUtils.getDataInterface.onError(uploadingImageUtils.index);
                        }
                    } else {
                        ToastUtils.showToast(uploadingImageUtils.context, R.string.image_upload_fail);
                        uploadingImageUtils.getDataInterface.onError(uploadingImageUtils.index);
                    }
                    break;
            }
        }
    }

}
