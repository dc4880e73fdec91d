/*
 * Hosts the map-sharing screen. initView builds a MapUIView joined to a MapUIPresenter, sets its
 * title and creates the map from the saved state. After that, the activity hands touch events,
 * options-menu creation and selection, low-memory and save-state callbacks to that view. onCreate
 * applies the screen orientation configured in EChatCore.
 */
package com.landaria.echatsdk.ui.map;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.base.BaseActivity;

/**
 * 发送地图界面
 */
public class MapActivity extends BaseActivity {

    public MapUIView mapUIView;

    /**
     * 如需监听点击事件，执行此方法
     */
    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int bindLayout() {
        return R.layout.echat_activity_map;
    }

    /**
     * 当页面view创建完成之后，会调用此方法，子类可在此添加view的监听或设置等操作
     */
    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        // mapUIView stays null until this line runs, which is why every forwarding method below
        // checks it first.
        this.mapUIView = new MapUIView(this)
                .addPresenter(new MapUIPresenter());
        mapUIView.setTitle(getString(R.string.echat_map));
        mapUIView.onCreateMap(savedInstanceState);
    }

    /**
     * 业务处理
     */
    @Override
    public void doBusiness() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mapUIView != null) {
            mapUIView.dispatchTouchEvent(event);
        }
        // The view only observes the event here; the activity's normal dispatch always runs and
        // decides the return value.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up/home button closes the screen before the view is offered the item, so the view
        // never sees it.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        if (mapUIView != null && mapUIView.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // If the view builds its own menu it returns true and the default menu creation is
        // skipped.
        if (mapUIView != null && mapUIView.onCreateOptionsMenu(menu)) {
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapUIView != null) {
            mapUIView.onLowMemory();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapUIView != null) {
            mapUIView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation is set right after the base onCreate, using the value configured in
        // EChatCore.
        setRequestedOrientation(EChatCore.getInstance().getScreenOrientation());
    }
}
