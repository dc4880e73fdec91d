/* Stand-in for the AMap (Gaode) SDK (3D map renderer with native code; not usable here): an empty FrameLayout in place of the rendered map; it hands touches to the map's touch listener and reports the
   map loaded on its first onResume. */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        new Handler(Looper.getMainLooper()).post(map::onLoaded);
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        return super.dispatchTouchEvent(event);
    }
}
