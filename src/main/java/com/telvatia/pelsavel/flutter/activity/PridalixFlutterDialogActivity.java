/*
 * Hosts a Flutter page in a dialog-style layout and follows the same flow as the full-screen
 * Flutter activity. Starters put the router and params into extras, onCreate creates a cached
 * engine keyed by time and adds a FlutterFragment for it, and onDestroy destroys the engine and
 * removes it from the cache. It differs in a few ways: the origin extra is read but not used,
 * showEchat(false) runs on every resume, and each picked image is sent in a new map under the key
 * "imageSearch".
 */
package com.telvatia.pelsavel.flutter.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONArray;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.flutter.FlutterInteractive;
import com.telvatia.pelsavel.flutter.api.Pigeon;
import com.telvatia.pelsavel.logs.event.GoogleFirebaseAnalytics;
import com.telvatia.pelsavel.util.ImageCompressUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.BitmapUtil;
import com.telvatia.module.core.base.DdbBaseDataActivity;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import java.util.HashMap;
import java.util.Map;

public class PridalixFlutterDialogActivity extends DdbBaseDataActivity {
    /**
     * The same key strings as the full-screen activity, so extras built with either class's
     * constants match.
     */
    public static final String FLUTTER_ENGINE_ROUTER = "flutter_engine_router";
    public static final String FLUTTER_ENGINE_PARAM = "flutter_engine_param";
    public static final String COME_IN_ORIGIN = "come_in_origin";
    private static final String TAG_FLUTTER_FRAGMENT = "flutter_fragment";
    private FlutterFragment flutterFragment;
    private String router;
    /**
     * Cache key of the engine, shared by onCreate and onDestroy.
     */
    private String engineId;
    private Pigeon.DartMessagerApi dartMessagerApi;

    public static void startActivity(Context context, String router) {
        Intent i = new Intent(context, PridalixFlutterDialogActivity.class);
        i.putExtra(FLUTTER_ENGINE_ROUTER, router);
        context.startActivity(i);
    }

    public static void startActivity(Context context, String router, String comeInOrigin) {
        Intent i = new Intent(context, PridalixFlutterDialogActivity.class);
        i.putExtra(FLUTTER_ENGINE_ROUTER, router);
        i.putExtra(COME_IN_ORIGIN, comeInOrigin);
        context.startActivity(i);
    }

    public static void startActivityMap(Context context, String router, Map<String, String> params) {
        Intent i = new Intent(context, PridalixFlutterDialogActivity.class);
        i.putExtra(FLUTTER_ENGINE_ROUTER, router);
        if (params != null) {
            String paramStr = JSONArray.toJSONString(params);
            i.putExtra(FLUTTER_ENGINE_PARAM, paramStr);
        }
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_flutter_layout);
        // The value is read and then discarded.
        getIntent().getStringExtra(COME_IN_ORIGIN);
        router = getIntent().getStringExtra(FLUTTER_ENGINE_ROUTER);
        String params = getIntent().getStringExtra(FLUTTER_ENGINE_PARAM);
        // finish() does not stop onCreate, so it returns after it when the router is empty and
        // no engine is created.
        if (StringUtil.isEmpty(router)) {
            finish();
            return;
        }
        HashMap<String, String> paramsMap = null;
        if (!StringUtil.isEmpty(params)) {
            // Parses the JSON string written by startActivityMap back into a map for the engine.
            paramsMap = (HashMap<String, String>) StringUtil.stringToMap(params);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        engineId = System.currentTimeMillis() + "";
        // Must run before withCachedEngine, which finds the engine by engineId.
        dartMessagerApi = FlutterInteractive.getInstance().createEngine(router, engineId, paramsMap);
        // Texture rendering with transparency lets the window behind the dialog show through;
        // events are passed on by the overrides below.
        flutterFragment = FlutterFragment.withCachedEngine(engineId).renderMode(RenderMode.texture).transparencyMode(TransparencyMode.transparent).shouldAttachEngineToActivity(false).build();
        // If no fragment is built, the new engine is destroyed and the activity closes.
        if (flutterFragment == null) {
            FlutterEngine flutterEngine = FlutterEngineCache.getInstance().get(engineId);
            if (flutterEngine != null) {
                flutterEngine.destroy();
            }
            finish();
        } else {
            fragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_container, flutterFragment, TAG_FLUTTER_FRAGMENT)
                    .commit();
        }
        // Reports the router to analytics as the page name.
        GoogleFirebaseAnalytics.setFlutterClassName(PridalixFlutterDialogActivity.this, router);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume for any router, unlike the full-screen activity.
        showEchat(false);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        flutterFragment.onPostResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cache entry is removed even when no engine is found under the id.
        FlutterEngine flutterEngine = FlutterEngineCache.getInstance().get(engineId);
        if (flutterEngine != null) {
            flutterEngine.destroy();
        }
        FlutterEngineCache.getInstance().remove(engineId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the fragment gets the intent; super is not called.
        flutterFragment.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Back handling is left to Flutter, and super is not called.
        flutterFragment.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        flutterFragment.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
        );
    }

    @Override
    public void onUserLeaveHint() {
        flutterFragment.onUserLeaveHint();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        flutterFragment.onTrimMemory(level);
    }

    /**
     * Base-activity hooks for a borderless, transparent look.
     */
    @Override
    public boolean isNoNavigationBarBottom() {
        return true;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }


    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    /**
     * Camera and gallery results both end in handlePictrue.
     */
    @Override
    protected void onTakeCameraResult(String fielPath) {
        super.onTakeCameraResult(fielPath);
        handlePictrue(fielPath);
    }

    @Override
    protected void onSDPictureResult(String fielPath) {
        super.onSDPictureResult(fielPath);
        handlePictrue(fielPath);
    }

    @Override
    public void getSDOrCameraPicture() {
        super.getSDOrCameraPicture();
    }

    /**
     * Compresses the file to 720p, encodes it as a string, and sends it to Dart in a new map each
     * time, so nothing from earlier picks is kept.
     */
    private void handlePictrue(String fielPath) {
        Bitmap bitmap = ImageCompressUtil.compressImageTo720P(fielPath);
        String imageBase64 = BitmapUtil.bitmapToString(bitmap);
        Map<String, Object> imageType = new HashMap<>();
        // Only this key is sent; there is no separate picker type field.
        imageType.put("imageSearch", imageBase64);
        if (dartMessagerApi != null) {
            // Sent as JSON, with both result callbacks ignoring the outcome.
            dartMessagerApi.dartMessagerTransfer(JSONArray.toJSONString(imageType), new Pigeon.Result<Object>() {
                @Override
                public void success(Object result) {

                }

                @Override
                public void error(Throwable error) {

                }
            });
        }
    }
}
