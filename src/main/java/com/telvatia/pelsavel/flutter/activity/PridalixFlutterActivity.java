/*
 * Hosts a Flutter page inside a native Android activity. The static starters put a router, an
 * optional origin and an optional string map into Intent extras. onCreate reads them, asks
 * FlutterInteractive to create an engine cached under a time-based id, and adds a FlutterFragment
 * bound to that cached engine. The returned DartMessagerApi carries JSON strings to Dart: the
 * image saved by the homepage, and images picked from the camera or gallery. System callbacks are
 * passed on to the fragment, and onDestroy destroys the cached engine and removes it under the
 * same id.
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
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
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

public class PridalixFlutterActivity extends DdbBaseDataActivity {

    /**
     * Intent extra keys that onCreate reads back; the router chooses the Flutter route and is also
     * compared by name in onStart and onResume.
     */
    public static final String FLUTTER_ENGINE_ROUTER = "flutter_engine_router";
    public static final String FLUTTER_ENGINE_PARAM = "flutter_engine_param";

    /**
     * 进入页面的来源
     */
    public static final String COME_IN_ORIGIN = "come_in_origin";
    /**
     * 从首页进入
     */
    public static final String IN_TYPE_HOMEPAGE = "homePage";


    /**
     * Tag under which the fragment is added to R.id.fragment_container.
     */
    private static final String TAG_FLUTTER_FRAGMENT = "flutter_fragment";

    private FlutterFragment flutterFragment;

    private String router;

    /**
     * Key of the engine in FlutterEngineCache, set in onCreate and used again in onDestroy to find
     * the same engine.
     */
    private String engineId;

    /**
     * Comes from createEngine and may be null, so each send checks it first.
     */
    private Pigeon.DartMessagerApi dartMessagerApi;

    public static void startActivity(Context context, String router) {
        Intent i = new Intent(context, PridalixFlutterActivity.class);
        i.putExtra(FLUTTER_ENGINE_ROUTER, router);
        context.startActivity(i);
    }

    public static void startActivity(Context context, String router, String comeInOrigin) {
        Intent i = new Intent(context, PridalixFlutterActivity.class);
        i.putExtra(FLUTTER_ENGINE_ROUTER, router);
        i.putExtra(COME_IN_ORIGIN, comeInOrigin);
        context.startActivity(i);
    }

    /**
     * The map is serialized to one JSON string extra with fastjson, for example {"id":"42"}
     * becomes the text {"id":"42"}; a null map leaves the extra out, and onCreate then passes a
     * null map to the engine.
     */
    public static void startActivity(Context context, String router, String comeInOrigin, Map<String, String> params) {
        Intent i = new Intent(context, PridalixFlutterActivity.class);
        i.putExtra(FLUTTER_ENGINE_ROUTER, router);
        i.putExtra(COME_IN_ORIGIN, comeInOrigin);
        if (params != null) {
            String paramStr = JSONArray.toJSONString(params);
            i.putExtra(FLUTTER_ENGINE_PARAM, paramStr);
        }
        context.startActivity(i);
    }

    /**
     * Same as the four-argument starter but without an origin, so the homepage image branch in
     * onCreate is not taken.
     */
    public static void startActivityMap(Context context, String router, Map<String, String> params) {
        Intent i = new Intent(context, PridalixFlutterActivity.class);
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
        setContentView(R.layout.activity_flutter_layout);
        String comeIn = getIntent().getStringExtra(COME_IN_ORIGIN);
        router = getIntent().getStringExtra(FLUTTER_ENGINE_ROUTER);
        String params = getIntent().getStringExtra(FLUTTER_ENGINE_PARAM);
        // finish() does not return, so onCreate returns after it when the router is empty. No
        // engine or fragment is created for it.
        if (StringUtil.isEmpty(router)) {
            finish();
            return;
        }
        // Stays null when there is no param extra.
        HashMap<String, String> paramsMap = null;
        if (!StringUtil.isEmpty(params)) {
            paramsMap = (HashMap<String, String>) StringUtil.stringToMap(params);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Milliseconds since the epoch as text, for example 123456 becomes "123456".
        engineId = System.currentTimeMillis() + "";
        // The engine must already be created and cached under engineId, because withCachedEngine
        // looks it up by that id.
        dartMessagerApi = FlutterInteractive.getInstance().createEngine(router, engineId, paramsMap);
        // With shouldAttachEngineToActivity(false), the fragment does not attach the engine to
        // this activity, and the overrides below pass on the back, intent, permission, leave-hint
        // and memory callbacks. Texture rendering with transparency lets the window behind show
        // through.
        flutterFragment = FlutterFragment.withCachedEngine(engineId).renderMode(RenderMode.texture).transparencyMode(TransparencyMode.transparent).shouldAttachEngineToActivity(false).build();
        // If no fragment is built, the engine made above is destroyed and the activity closes.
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

        //从首页进入时，把拍照后保存的图片传给 Flutter，然后清空
        if (!StringUtil.isEmpty(comeIn) && IN_TYPE_HOMEPAGE.equals(comeIn)) {
            // Reads the saved image, or an empty string if none was stored.
            String imageBase64 = CommonPrefer.getInstance().getString("image_base64_key", "");
            HashMap<String, Object> map = new HashMap<>();
            map.put("imagePickerType", "imageSearch");
            map.put("imageBase64", imageBase64);
            if (dartMessagerApi != null) {
                // The map is sent as JSON, and both result callbacks ignore the outcome.
                dartMessagerApi.dartMessagerTransfer(JSONArray.toJSONString(map), new Pigeon.Result<Object>() {
                    @Override
                    public void success(Object result) {

                    }

                    @Override
                    public void error(Throwable error) {

                    }
                });
            }
            // Cleared whether or not a message was sent, so a later homepage entry does not send
            // the same image again.
            CommonPrefer.getInstance().setString("image_base64_key", "");
        }

        // Reports the router to analytics as the Flutter page name.
        GoogleFirebaseAnalytics.setFlutterClassName(PridalixFlutterActivity.this, router);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible again, so for "/goodsDetail" this
        // call repeats on every return, not only on the first one.
        if (router.equals("/goodsDetail")) {
            handleNewRestUserData("daigouDetail", null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ("/robot".equals(router)) {
            showEchat(false);
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        flutterFragment.onPostResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The engine is destroyed, then removed so the cache no longer maps this id to a dead
        // engine.
        FlutterEngine flutterEngine = FlutterEngineCache.getInstance().get(engineId);
        if (flutterEngine != null) {
            flutterEngine.destroy();
            FlutterEngineCache.getInstance().remove(engineId);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the fragment receives the new intent; super is not called.
        flutterFragment.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Back handling is left entirely to Flutter; super is not called, so the activity only
        // closes if the Flutter side causes it.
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
     * Base-activity hooks: no bottom navigation bar, and a transparent status bar.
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
     * Camera and gallery results both go through handlePictrue.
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

    /**
     * Map supplied by the Flutter side through getSDOrCameraPicture(Map). handlePictrue adds the
     * image to it, and it stays set for later picks.
     */
    private Map<String, Object> imageType;

    /**
     * Stores the map before opening the picker, so the result is merged into it when it arrives.
     */
    public void getSDOrCameraPicture(Map<String, Object> flutterImagePicker) {
        imageType = flutterImagePicker;
        getSDOrCameraPicture();
    }

    @Override
    public void getSDOrCameraPicture() {
        super.getSDOrCameraPicture();
    }

    private void handlePictrue(String fielPath) {
        // Compresses to 720p, then encodes the bitmap as a string for the JSON message.
        Bitmap bitmap = ImageCompressUtil.compressImageTo720P(fielPath);
        String imageBase64 = BitmapUtil.bitmapToString(bitmap);
        if (imageType != null) {
            imageType.put("imageBase64", imageBase64);
        } else {
            imageType = new HashMap<>();
            imageType.put("imageBase64", imageBase64);
        }
        if (dartMessagerApi != null) {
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
