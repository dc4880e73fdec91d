/*
 * Runs voice recording and playback for the web page. handle parses the JSON request and, if it
 * has a type, queues handleVoice on the UI thread, which dispatches to the shared
 * AudioRecordManager and AudioPlayManager. An "init" request checks the permission, sets the
 * duration and save folder, and installs a listener that reports dB levels, timeouts and the
 * finished file back to the page through callVoice. The played flag and the recordListener field
 * record what this instance started, so onDestroy releases only those.
 */
package com.landaria.echatsdk.sdk.pro;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import com.echat.audio.AudioPlayManager;
import com.echat.audio.AudioRecordManager;
import com.echat.audio.IAudioPlayListener;
import com.echat.audio.IAudioRecordListener;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.model.VoiceMessage;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.PermissionUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面通过 JS 桥调用 "voice" 时的处理：value 的 type 为 init / startrecord / willcancelrecord / continuerecord /
 * stoprecord / play / stopplay。录音与播放交给 SDK 的音频模块，录音的初始化结果、音量、超时与录好的文件以
 * voice 送回页面。
 */
public class VoiceHandler implements JsHandler {
    private final Activity activity;
    private final AgentWeb agentWeb;
    /**
     * Set only by an init that had the record permission; onDestroy treats a non-null value as the
     * sign that this instance configured the recorder.
     */
    private IAudioRecordListener recordListener;
    /**
     * Becomes true on the first play that has a usable path and is never reset; it makes onDestroy
     * stop playback.
     */
    private boolean played;

    public VoiceHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    /**
     * Returns null for every input, because any replies reach the page later through callVoice;
     * JSON that fails to parse, or a request with an empty type, is ignored.
     */
    public String handle(String value) {
        final VoiceMessage message = VoiceMessage.parseObject(value);
        if (message == null || TextUtils.isEmpty(message.type)) {
            return null;
        }
        // handleVoice runs later on the activity's UI thread, so handle returns before any
        // recording or playback starts.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleVoice(message);
            }
        });
        return null;
    }

    private void handleVoice(VoiceMessage message) {
        AudioRecordManager recorder = AudioRecordManager.getInstance(activity);
        switch (message.type) {
            case "init":
                // A record_time of 0 is replaced by 60 in initRecord.
                initRecord(message.record_time);
                break;
            case "startrecord":
                // Without RECORD_AUDIO the request is ignored without a reply; the page learns of
                // the missing permission only from init's {"init":0}.
                if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    recorder.startRecord();
                }
                break;
            case "willcancelrecord":
                recorder.willCancelRecord();
                break;
            case "continuerecord":
                recorder.continueRecord();
                break;
            case "stoprecord":
                // destroyRecord follows stopRecord in the same step, so the recorder is torn down
                // after every recording; the finished file reaches the page through the listener's
                // onFinish.
                recorder.stopRecord();
                recorder.destroyRecord();
                break;
            case "play": {
                // 优先播放本地文件
                String path = TextUtils.isEmpty(message.localFile) || !new File(message.localFile).exists()
                        ? message.url : message.localFile;
                // Falls back to url when localFile is empty or no longer on disk, so a deleted
                // local file plays from its url; with neither, nothing plays and played keeps its
                // value.
                if (!TextUtils.isEmpty(path)) {
                    played = true;
                    // The listener's callbacks are empty, so the page gets no start, stop or
                    // completion events for playback.
                    AudioPlayManager.getInstance().startPlay(activity, Uri.parse(path), new IAudioPlayListener() {
                        @Override
                        public void onStart(Uri uri) {
                        }

                        @Override
                        public void onStop(Uri uri) {
                        }

                        @Override
                        public void onComplete(Uri uri) {
                        }
                    });
                }
                break;
            }
            case "stopplay":
                AudioPlayManager.getInstance().stopPlay();
                break;
            default:
                break;
        }
    }

    /**
     * Replies {"init":0} and returns when permission is missing; otherwise it configures the
     * shared recorder and ends with {"init":1}.
     */
    private void initRecord(int duration) {
        if (!PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            sendVoice("init", 0);
            return;
        }
        AudioRecordManager recorder = AudioRecordManager.getInstance(activity);
        // A duration of 0 means none was given and becomes 60; any other value, negative ones
        // included, is passed on unchanged.
        recorder.setMaxVoiceDuration(duration == 0 ? 60 : duration);
        // Recordings are saved in the SDK's "voice" folder, which is created on first use.
        File dir = new File(EChatUtils.getDir("voice"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        recorder.setAudioSavePath(dir.getAbsolutePath());
        // Storing the listener in recordListener both installs it and marks, for onDestroy, that
        // this instance set up the recorder; a later init replaces it.
        recorder.setAudioRecordListener(recordListener = new IAudioRecordListener() {
            @Override
            public void onInitRecord() {
            }

            @Override
            public void onStartRecord() {
            }

            @Override
            public void onRecording() {
            }

            @Override
            public void onAudioDbChanged(int db) {
                // Each level change reaches the page as {"db":level}.
                sendVoice("db", db);
            }

            @Override
            public void onAudioTooShort() {
            }

            @Override
            public void onCancelRecord() {
            }

            @Override
            public void onTimeout(int timeout) {
                // Passed to the page as {"timeout":n}, using the value the recorder supplies.
                sendVoice("timeout", timeout);
            }

            @Override
            public void onFinish(Uri uri, int second) {
                // A finish without a file URI sends nothing to the page.
                if (uri == null) {
                    return;
                }
                try {
                    JSONObject value = new JSONObject();
                    value.put("type", "success");
                    value.put("duration", second);
                    value.put("localFile", uri.getPath());
                    callVoice(value);
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onDestroyRecord() {
            }
        });
        // Sent only once the listener is in place, so the page is told the recorder is ready only
        // after callbacks can reach it.
        sendVoice("init", 1);
    }

    /**
     * Wraps one key and one integer in an object; for example, sendVoice("db", 42) sends
     * {"db":42}. A JSON error drops the reply without notice.
     */
    private void sendVoice(String key, int state) {
        try {
            callVoice(new JSONObject().put(key, state));
        } catch (JSONException ignored) {
        }
    }

    private void callVoice(JSONObject value) throws JSONException {
        // The page receives the envelope {SDK_FUNNAME: SDK_FUN_VOICE, SDK_FUNVALUE: value} as one
        // JSON string passed to its callEchatJs function.
        JSONObject message = new JSONObject();
        message.put(EChatConstants.SDK_FUNNAME, EChatConstants.SDK_FUN_VOICE);
        message.put(EChatConstants.SDK_FUNVALUE, value);
        agentWeb.getJsAccess().callJs("callEchatJs", message.toString());
    }

    public void onDestroy() {
        // Only what this page started is released: the recorder and the player are shared with
        // the chat screen.
        if (played) {
            AudioPlayManager.getInstance().stopPlay();
        }
        // The listener is cleared after destroyRecord, so later recorder callbacks no longer reach
        // this handler or its web view.
        if (recordListener != null) {
            AudioRecordManager recorder = AudioRecordManager.getInstance(activity);
            recorder.destroyRecord();
            recorder.setAudioRecordListener(null);
        }
    }
}
