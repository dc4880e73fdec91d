/*
 * Map screen view in which every lifecycle, touch and menu hook has an empty body. The menu
 * methods report the event as unhandled, isSearchActive is always false and getPoiList always
 * returns null. setTitle and setPoiData only store what they are given, and showPois ignores its
 * argument.
 */
package com.landaria.echatsdk.ui.map;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import androidx.fragment.app.FragmentActivity;
import com.landaria.echatsdk.core.base.mvp.BaseView;
import com.landaria.echatsdk.model.MapPoi;
import java.util.List;

public class MapUIView extends BaseView<MapUIView> {
    private Object title;
    private List<MapPoi> poiData;

    public void onCreateMap(Bundle savedInstanceState) {
    }

    public void dispatchTouchEvent(MotionEvent event) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void setTitle(Object objectValue) {
        this.title = objectValue;
    }

    public MapUIView(FragmentActivity activity) {
        super(activity);
    }

    public List<MapPoi> getPoiList() {
        return null;
    }

    public void setPoiData(List<MapPoi> result) {
        this.poiData = result;
    }

    public void onLoadComplete() {
    }

    public void showPois(List<MapPoi> result) {
    }

    public boolean isSearchActive() {
        return false;
    }
}
