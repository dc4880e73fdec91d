/*
 * Uploads one bitmap as a multipart/form-data POST and reports the attachment id and URL to an
 * UploadCallback. The constructor stores the inputs, names the file after the current time and
 * starts an UploadTask with this instance. uploadBitmap compresses the image, writes the request,
 * and returns the response body or an empty string. MyHandler turns message 1 into onStart. It
 * turns message 2 into onFinish and then onSuccess or onError. Each callback carries the
 * requestId, so one callback can serve several concurrent uploads.
 */
package com.telvatia.pelsavel.bbs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

public class UploadingImageUtils {
	private Context context;
	String uploadUrl;
	Bitmap bitmap;
	String fileName;
	private UploadCallback callback;
	MyHandler handler;
	private int requestId;
	
	public UploadingImageUtils(Context context, String uploadUrl, int requestId, Bitmap bitmap, UploadCallback callback) {
		this.context = context;
		this.uploadUrl = uploadUrl;
		this.bitmap = bitmap;
		this.requestId = requestId;
		// Milliseconds since the epoch plus ".jpg", so two uploads created in the same millisecond
		// share a file name.
		this.fileName = System.currentTimeMillis() + ".jpg";
		this.callback = callback;
		handler = new MyHandler(this);
		startUpload();
	}
	
	private void startUpload(){
		new UploadTask(this).start();
	}
	
	public String uploadBitmap(String url, String fileName, Bitmap bitmap) {
		LogUtils.i(url);
		String result = "";
		// A random UUID is used as the multipart boundary, so it is very unlikely to appear inside
		// the image bytes.
		String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成
		String PREFIX = "--", LINE_END = "\r\n";
		String CONTENT_TYPE = "multipart/form-data"; // 内容类型
		HttpURLConnection conn = null;
		 try {
			URL url2 = new URL(url);
			conn = (HttpURLConnection) url2.openConnection();
			conn.setReadTimeout(100000000);
			conn.setConnectTimeout(100000000);
			conn.setDoInput(true); // 允许输入流
			conn.setDoOutput(true); // 允许输出流
			conn.setUseCaches(false); // 不允许使用缓存
			conn.setRequestMethod("POST"); // 请求方式
			conn.setRequestProperty("Charset", "utf-8"); // 设置编码
			conn.setRequestProperty("connection", "keep-alive");
			conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary="
					+ BOUNDARY);
			// With a null bitmap no body is written and no response is read, so the method returns
			// the empty string.
			if (bitmap != null) {
				Bitmap compressed = PriceUtils.comp(context, bitmap);
				int quality = 100;
				ByteArrayOutputStream os = new ByteArrayOutputStream();
				compressed.compress(Bitmap.CompressFormat.JPEG, 100, os);// 质量压缩方法，把压缩后的数据存放到os中
				// Integer division makes the limit 301 KB: 308,223 bytes gives 300 and stops the
				// loop, while 308,224 gives 301 and recompresses. Each pass lowers the JPEG
				// quality by 10, so an image still too large at 100 is retried at 90, 80 and so
				// on.
				while (os.toByteArray().length / 1024 > 300) { // 循环判断如果压缩后图片是否大于300kb,大于继续压缩
					os.reset(); // 重置os即清空os
					quality -= 10;// 每次都减少10
					compressed.compress(Bitmap.CompressFormat.JPEG, quality, os);// 这里压缩quality%，把压缩后的数据存放到os中
				}
				// The scaled copy is no longer needed once its bytes are in os.
				if(!compressed.isRecycled()){
					compressed.recycle();
				}
		        byte[] data = os.toByteArray();
				OutputStream outStream = conn.getOutputStream();
				DataOutputStream dos = new DataOutputStream(outStream);
				StringBuffer sb = new StringBuffer();
				sb.append(PREFIX);
				sb.append(BOUNDARY);
				sb.append(LINE_END);

					// Part header for the single form field "file[]" that carries the timestamped
					// file name.
					sb.append("Content-Disposition: form-data; name=" + "\""
							+ "file[]" + "\"" + "; filename=" + "\"" + fileName
							+ "\"" + LINE_END);
					sb.append("Content-Type: application/octet-stream; charset="
							+ "utf-8" + LINE_END);
					sb.append(LINE_END);
					dos.write(sb.toString().getBytes());
					dos.write(data);
					dos.write(LINE_END.getBytes());
				// The closing boundary, which is the boundary followed by "--", ends the multipart
				// body.
				byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END)
						.getBytes();// 数据结束标志
				dos.write(end_data);
				dos.flush();
				dos.close();
				int res = conn.getResponseCode();
				LogUtils.i("aaa+"+bitmap.isRecycled());
				// The caller's bitmap is recycled after sending, so the caller must not draw or
				// reuse it after passing it in.
				if(!bitmap.isRecycled()){
					bitmap.recycle();
					LogUtils.i("aaaaaaaaaaaaaaaaaaaaa");
				}
				LogUtils.i(res+"");
				// Any status other than 200 falls through and returns the empty string, which the
				// handler treats as an upload failure.
				if (res == 200) {
					InputStream input = conn.getInputStream();
					int ss;
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					byte[] buffer = new byte[8192];
					// Copies the whole response into memory in 8 KB chunks until read returns no
					// more bytes.
					while ((ss = input.read(buffer)) > 0) {
						outputStream.write(buffer, 0, ss);
					}
					input.close();
					byte[] data2 = outputStream.toByteArray();
					result = new String(data2);
					LogUtils.i(result);
					return result;
				}
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		// Also returned after a caught MalformedURLException or IOException, so failures appear to
		// callers as an empty string, not as an exception.
		return result;
	}
	
	static class MyHandler extends Handler {
        private UploadingImageUtils owner;

        public MyHandler(UploadingImageUtils who) {
            this.owner = who;
        }
        

        @Override
        public void handleMessage(Message msg) {
        	
			switch (msg.what) {
			case 1:
				owner.callback.onStart();
				break;
			case 2:
				owner.callback.onFinish();
				// An empty result gets a toast with the image upload failure text and an onError
				// carrying this upload's requestId.
				if (msg.obj == null || "".equals(msg.obj.toString())) {
					ToastUtils.showToast(owner.context,R.string.image_upload_fail);
					owner.callback.onError(owner.requestId);
				} else {
					try {
						LogUtils.i(msg.obj.toString());
						String test = msg.obj.toString();
						com.alibaba.fastjson.JSONObject jsobj = com.alibaba.fastjson.JSON
								.parseObject(test);
						if (jsobj != null) {
							int code = jsobj.getIntValue("retCode");
							if (code==0) {
								// Only the first element of retData is read. It supplies aid, and
								// attach.attachmentUrl supplies the URL. An empty array throws,
								// and the catch below reports it as a failure.
								JSONArray jsonArray = jsobj.getJSONArray("retData");
								JSONObject jsonObject1 = jsonArray.getJSONObject(0);
								String aid = jsonObject1.getString("aid");
								JSONObject jsonObject = jsonObject1.getJSONObject("attach");
								String urlhttp = jsonObject.getString("attachmentUrl");
								owner.callback.onSuccess(owner.requestId, aid, urlhttp);
							}else{
								// For a non-zero retCode, the message looked up from the raw
								// response is shown as a toast before onError.
								String info = PriceUtils.getErrorMsgByCode(msg.obj.toString());
								ToastUtils.showToast(owner.context, info);
								owner.callback.onError(owner.requestId);
							}
						} else {
							ToastUtils.showToast(owner.context,R.string.image_upload_fail);
							owner.callback.onError(owner.requestId);
						}
					} catch (Exception e) {// 此处也有可能网络出现空指针异常
						ToastUtils.showToast(owner.context,R.string.image_upload_fail);
						owner.callback.onError(owner.requestId);
					}
				}
				break;
			}
        }
    }
	/**
	 * onFinish is called before onSuccess or onError, so callers should stop progress indicators
	 * there and not in the result methods.
	 */
	public interface UploadCallback{
		public void onSuccess(int requestId, String aid, String url);
		public void onError(int requestId);
		public void onStart();
		public void onFinish();
	}
}
