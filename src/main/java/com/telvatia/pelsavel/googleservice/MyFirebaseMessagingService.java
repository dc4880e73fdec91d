/*
 * Receives Firebase Cloud Messaging callbacks for the app. A refreshed token is passed to
 * LoginUtils.setFirebaseToken. Each incoming message goes to handleNormalMessage, which treats the
 * data map and the notification part separately. The data map is either logged by
 * handleDataPayload or copied into WorkManager input for NotificationWorker, depending on
 * isAppInForeground. A notification part is shown through MyNotificationUtils under an integer ID
 * derived from getMessageUniqueId, so messages with the same unique ID land in the same
 * notification slot.
 */
package com.telvatia.pelsavel.googleservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telvatia.module.core.utils.LoginUtils;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "FCMService";
    private static final String CHANNEL_ID = "fcm_channel";
    private static final int NOTIFICATION_ID = 100;

    // 用于去重的消息ID缓存
    private static final String PREFS_NAME = "FcmMessagePrefs";
    private static final String KEY_MESSAGE_IDS = "processed_message_ids";
    private static final int MAX_STORED_IDS = 100; // 限制存储的ID数量

    @Override
    public void onNewToken(@NonNull String token) {
        Log.d(TAG, "Refreshed token: " + token);
        // Firebase calls this when the registration token changes; the new token is stored through
        // sendRegistrationToServer.
        sendRegistrationToServer(token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        LogUtils.e("++++++++++++收到了啦啦");
        // Every message, whether it carries data, a notification or both, goes through
        // handleNormalMessage.
        handleNormalMessage(remoteMessage);
    }

    /**
     * 处理高优先级消息
     */
    private void handleHighPriorityMessage(RemoteMessage remoteMessage) {
        Log.d(TAG, "Processing high priority message");

        // 如果有通知内容，无论前台后台都要显示
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage);
        }

        // 立即启动后台任务处理数据
        scheduleBackgroundWork(remoteMessage.getData());
    }

    /**
     * 处理普通优先级消息
     */
    private void handleNormalMessage(RemoteMessage remoteMessage) {
        // The data map and the notification part are checked independently, so a message carrying
        // both gets its data handled and a notification shown.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            // 检查应用是否在前台
            if (isAppInForeground()) {
                // 前台时直接处理
                handleDataPayload(remoteMessage.getData());
            } else {
                // 后台时启动WorkManager
                scheduleBackgroundWork(remoteMessage.getData());
            }
        }

        // 显示通知
        if (remoteMessage.getNotification() != null) {
            // getNotification() was checked for null on the line above, so getBody() is safe to
            // call here.
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            showNotification(remoteMessage);
        }
    }

    /**
     * 处理 Intent 中的消息
     */
    @Override
    public void handleIntent(Intent intent) {
        // The default Firebase dispatch hands each message to onMessageReceived once.
        super.handleIntent(intent);
    }

    /**
     * 调度后台任务
     */
    private void scheduleBackgroundWork(Map<String, String> data) {
        // Each key/value pair is copied as a string into WorkManager Data. Data limits its
        // serialized size, so build() throws if a very large payload exceeds it.
        Data.Builder inputData = new Data.Builder();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            inputData.putString(entry.getKey(), entry.getValue());
        }

        // The request has no constraints, so WorkManager may run NotificationWorker as soon as it
        // is scheduled. The worker reads these values back through getInputData().
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(NotificationWorker.class)
                .setInputData(inputData.build())
                .build();

        WorkManager.getInstance(this).enqueue(workRequest);
        Log.d(TAG, "Background work scheduled");
    }

    /**
     * 显示通知
     */
    private void showNotification(RemoteMessage remoteMessage) {
        // Callers check getNotification() for null before calling. A null title or body falls back
        // to the new_msg_tip string. The ID is the unique ID's hashCode with the sign bit cleared,
        // so it is never negative: a hashCode of -5 gives -5 & 0x7fffffff = 2147483643. Equal IDs
        // replace the earlier notification, and the same value becomes the PendingIntent request
        // code.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification.getTitle();
        String body = notification.getBody();

        // 构造通知对象
        MyNotificationUtils.showNotification(this,getMessageUniqueId(remoteMessage).hashCode() & 0x7fffffff,
                title != null ? title : ResourceUtil.getString(R.string.new_msg_tip),
                body != null ? body : ResourceUtil.getString(R.string.new_msg_tip),
                remoteMessage.getData());
    }

    /**
     * 生成消息唯一ID
     */
    private String getMessageUniqueId(RemoteMessage remoteMessage) {
        // 优先使用消息自带的ID
        if (remoteMessage.getMessageId() != null) {
            // Precedence is the FCM message ID, then custom_msg_id, then a content hash. For
            // example, a message with ID "abc" yields "fcm_abc" even if custom_msg_id is present.
            return "fcm_" + remoteMessage.getMessageId();
        }

        // 使用数据中的自定义ID
        Map<String, String> data = remoteMessage.getData();
        // This is consulted only when getMessageId() is null. A present key with a null value
        // still yields "custom_null".
        if (data.containsKey("custom_msg_id")) {
            return "custom_" + data.get("custom_msg_id");
        }

        // 使用消息内容生成哈希
        return generateContentHash(remoteMessage);
    }

    /**
     * 检查是否是重复消息
     */
    private boolean isDuplicateMessage(String messageId) {
        if (messageId == null || messageId.isEmpty()) {
            return false;
        }

        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        Set<String> processedIds = prefs.getStringSet(KEY_MESSAGE_IDS, new HashSet<>());

        return processedIds.contains(messageId);
    }

    /**
     * 标记消息为已处理
     */
    private void markMessageAsProcessed(String messageId) {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // The set returned by getStringSet must not be modified, so it is copied. Writing back a
        // new instance also makes the editor store the change.
        Set<String> processedIds = new HashSet<>(prefs.getStringSet(KEY_MESSAGE_IDS, new HashSet<>()));

        // 限制存储的ID数量，避免无限增长
        if (processedIds.size() >= MAX_STORED_IDS) {
            // 只保留前 MAX_STORED_IDS 个
            Set<String> newSet = new HashSet<>();
            int count = 0;
            for (String id : processedIds) {
                if (count >= MAX_STORED_IDS) break;
                newSet.add(id);
                count++;
            }
            processedIds = newSet;
        }

        processedIds.add(messageId);
        prefs.edit().putStringSet(KEY_MESSAGE_IDS, processedIds).apply();
    }

    /**
     * 生成消息内容哈希（用于无ID的消息）
     */
    private String generateContentHash(RemoteMessage remoteMessage) {
        try {
            // Title, body, then every data key and value are concatenated without separators.
            // Identical content therefore produces identical hashes.
            StringBuilder content = new StringBuilder();

            // 拼接关键内容
            if (remoteMessage.getNotification() != null) {
                RemoteMessage.Notification notification = remoteMessage.getNotification();
                if (notification.getTitle() != null) {
                    content.append(notification.getTitle());
                }
                if (notification.getBody() != null) {
                    content.append(notification.getBody());
                }
            }

            // 添加数据内容
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                content.append(entry.getKey()).append(entry.getValue());
            }

            // SHA-256 produces a 32-byte digest, which becomes 64 hex characters after the loop
            // below.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(content.toString().getBytes());

            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte into 0–255, e.g. -1 gives "ff".
                // Single-digit results are zero-padded, so 0x0a becomes "0a" rather than "a".
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }

            return "hash_" + hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            // The fallback ID comes from the current time, so the same message yields a different
            // ID on each call.
            Log.e(TAG, "Failed to generate content hash", e);
            // 如果哈希生成失败，使用时间戳作为备用方案
            return "fallback_" + System.currentTimeMillis();
        }
    }

    private void handleDataPayload(Map<String, String> data) {
        // 处理数据逻辑
        Log.d(TAG, "Handling data payload: " + data);
    }

    private boolean isAppInForeground() {
        // 实现检查应用是否在前台的逻辑
        return true; // 示例
    }

    private void sendRegistrationToServer(String token) {
        // The token is kept through LoginUtils.
        LoginUtils.setFirebaseToken(token);
    }

    // Worker 类定义
    public static class NotificationWorker extends Worker {
        /**
         * WorkManager's default factory creates workers by reflection, which needs this public
         * static class and its (Context, WorkerParameters) constructor.
         */
        public NotificationWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        /**
         * Returning success marks the work finished, so WorkManager does not retry or reschedule
         * it.
         */
        @NonNull
        @Override
        public Result doWork() {
            // 处理后台任务
            Data data = getInputData();
            Log.d("NotificationWorker", "Processing background work with data: " + data);
            return Result.success();
        }
    }
}
