package com.landaria.echatsdk.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.landaria.echatsdk.ui.vh.ViewHolder;
import com.landaria.echatsdk.ui.widget.PullToRefreshMode;

public class EChatListActivity {
    public void setSupportActionBar(Toolbar toolbar) {
    }

    public ActionBar getSupportActionBar() {
        return null;
    }

    public Object getRecyclerView() {
        return null;
    }

    public Object getPullToRefreshLayout() {
        return null;
    }

    public Resources getResources() {
        return null;
    }

    public void setFooterEnabled(boolean flag) {
    }
    public Object loadingFooterView;
    public Object endFooterView;
    public Object failFooterView;

    public void setLoadMoreEnabled(boolean flag) {
    }

    public Object getItemsSource() {
        return null;
    }
    public boolean footerContainer;

    public boolean isLoadingMore() {
        return false;
    }

    public void setEmptyText(String string) {
    }

    public void setEmptyViewVisible(boolean flag) {
    }

    public void setLoading(boolean flag) {
    }

    public Object getAdapter() {
        return null;
    }

    public void onRefreshComplete() {
    }

    public Object getMenuInflater() {
        return null;
    }

    public void onBackPressed() {
    }
    public static final int RESULT_OK = 0;

    public void setPullToRefreshMode(PullToRefreshMode pullToRefreshMode) {
    }

    public void setResult(int i, Intent intent) {
    }

    public void setContentView(int echat_activity_gaode_map) {
    }

    public Toolbar findViewById(int toolbar) {
        return null;
    }

    public void setLoadingFooter(int echat_item_comment_footer_loading) {
    }

    public void setEndFooter(int echat_item_comment_footer_end) {
    }

    public void setFailFooter(int echat_item_comment_footer_fail) {
    }

    protected void onCreate(Bundle savedInstanceState) {
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public RecyclerView.ViewHolder createPoiViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public Object loadData() {
        return null;
    }

    public void onItemsLoaded(Object r) {
    }

    public void onLoadMore() {
    }

    public void onScrolled(int dx, int dy) {
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onSaveInstanceState(Bundle outState) {
    }

    public void activate(OnLocationChangedListener onLocationChangedListener) {
    }

    public void deactivate() {
    }

    public void onLocationChanged(AMapLocation aMapLocation) {
    }

    protected void onDestroy() {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onMapLoaded() {
    }

    public void onTouch(MotionEvent motionEvent) {
    }

    public void onCameraChange(CameraPosition cameraPosition) {
    }

    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }
    public Object mRecyclerView;

    public void finish() {
    }

    public void initLoader() {
    }

    public void onRefresh() {
    }

    public Object runOnUiThread(Runnable runnable) {
        return null;
    }
}
