package com.landaria.echatsdk.ui.map;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import com.landaria.echatsdk.ui.box.BoxView;

public class MapUIView {
    public MapUIView(MapActivity mapActivity) {
    }

    public MapUIView() {
    }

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

    public BoxView addPresenter(MapUIPresenter mapUIPresenter) {
        return null;
    }

    public void setTitle(Object objectValue) {
    }
}
