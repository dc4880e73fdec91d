/*
 * Lets the user pick a place on an AMap map and returns it to the caller as a MapPoi result. When
 * a camera move finishes, its centre and zoom are stored, and delayed messages on a background
 * MapHandler post a list refresh to the UI thread, whose loadData runs searchPois around that
 * centre. An open search view switches to keyword searches with the map hidden, and a click on a
 * result leaves search and moves the camera there. Pull gestures on the list resize the map with
 * an animated height change. Location fixes from an AMapLocationClient, started through the
 * LocationSource callbacks, set the city used by every query.
 */
package com.landaria.echatsdk.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.model.MapPoi;
import com.landaria.echatsdk.ui.vh.MapStringViewHolder;
import com.landaria.echatsdk.ui.vh.OnListItemClickListener;
import com.landaria.echatsdk.ui.vh.ViewHolder;
import com.landaria.echatsdk.ui.widget.CustomPullToRefreshLayout;
import com.landaria.echatsdk.ui.widget.PullToRefreshMode;
import com.landaria.echatsdk.utils.ActivityUtils;
import com.landaria.echatsdk.utils.ConvertUtils;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.RecycleViewDivider;
import com.landaria.echatsdk.utils.ScreenUtils;
import com.landaria.echatsdk.utils.privacy.I18nUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own location source, camera, touch and map-load listener and list click listener, so
 * all map events and row clicks land in this one instance and share its fields.
 */
public class GaodeMapActivity extends EChatListActivity implements AMapLocationListener,
        AMap.OnCameraChangeListener,
        AMap.OnMapLoadedListener,
        AMap.OnMapTouchListener,
        LocationSource, OnListItemClickListener {

    private static final String TAG = GaodeMapActivity.class.getSimpleName();

    //渲染地图
    private AMap aMap;
    private MapView mapView;
    private UiSettings uiSettings;
    /**
     * Callback handed in by the map through activate; deactivate clears it, after which fixes are
     * no longer forwarded.
     */
    private OnLocationChangedListener locationListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * Handler on a background HandlerThread created in initMap; it orders camera-driven refreshes
     * and posts the list and marker work back to the UI thread.
     */
    private MapHandler mapHandler;
    Toolbar toolbar;
    /**
     * Red pin added in onMapLoaded and fixed to the screen position of the camera target; null
     * until the map has loaded, which startMarkerAnimation checks for.
     */
    Marker centerMarker;
    /**
     * Camera target of the last finished move that did not follow a nearby-row click; searchPois
     * returns nothing while it is null.
     */
    private LatLng center;
    /**
     * Zoom stored together with center and copied into the returned MapPoi.
     */
    private float zoom;
    /**
     * True while a map resize animation runs; the pull layout reads it through isAnimationMoving.
     */
    private boolean animating;
    /**
     * Set when the map has finished shrinking and cleared when it has finished growing; reported
     * as isUp.
     */
    private boolean movingUp;

    /**
     * Set once a location fix with error code 0 arrives.
     */
    boolean locationReceived = false;
    /**
     * Makes onCameraChange send MSG_STOP once per move; cleared in onCameraChangeFinish only when
     * the move did not follow a nearby-row click.
     */
    boolean cameraMoving = false;
    /**
     * True until the first finished camera move outside search mode, which zooms to 16; while
     * true, queryPois drops results gathered in search mode and opening the search view
     * re-initialises the loader.
     */
    boolean initialCenter = true;
    /**
     * Set by a nearby-row click so the camera move it starts keeps center and the list unchanged;
     * a finger down on the map clears it.
     */
    boolean itemSelected = false;

    /**
     * Row highlighted in the list and returned on OK; reset to 0 on map touch and after a search
     * result click, so by default the first nearby POI is chosen.
     */
    private int selectedIndex = 0;
    /**
     * Search text for PoiSearch.Query; cleared whenever search mode ends.
     */
    private String keyword = "";
    /**
     * City of the last successful fix, passed to each query; null until a fix arrives.
     */
    private String city;

    private CustomPullToRefreshLayout refreshLayout;

    //搜索POI
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Count of non-empty pages appended; queryPois resets it to 0 on a fresh load and asks for
     * page + 1 on a load-more.
     */
    private int page = 1;

    /**
     * False after the map has shrunk and true after it has grown back; isDown reports true only
     * while this is set and the list shows its first row.
     */
    private boolean pullEnabled = true;
    private SearchView.SearchAutoComplete searchInput;
    private SearchView searchView;

    /**
     * True while the search view is open: the map is hidden, queries are not bounded to the
     * centre, and a row click leaves search mode.
     */
    private boolean searching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.echat_activity_gaode_map);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.echat_map);
        }

        mapView = (MapView) findViewById(R.id.map);
        // The MapView must receive the activity's lifecycle calls; this one comes before initMap
        // reads the map from it.
        mapView.onCreate(savedInstanceState);

        // initMap also creates mapHandler, which the camera and search callbacks send to, so it
        // has to run before any of them can fire.
        initMap();

        getRecyclerView().addItemDecoration(new RecycleViewDivider(this, 0));

        getPullToRefreshLayout().setColorSchemeResources(R.color.echatColorAccent);
        // The refresh spinner's end offset is 24 dp converted to pixels for the current display.
        getPullToRefreshLayout().setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // Pulling from the end triggers load-more, which pages through searchPois.
        setPullToRefreshMode(PullToRefreshMode.PULL_FROM_END);

        refreshLayout = (CustomPullToRefreshLayout) getPullToRefreshLayout();
        refreshLayout.setCallback(new CustomPullToRefreshLayout.MoveCallback() {
            @Override
            public boolean isUp() {
                return movingUp;
            }

            @Override
            public boolean isDown() {
                // Reports a downward move only when the first list item is visible and pulling is
                // enabled; with a layout manager other than LinearLayoutManager it is always
                // false.
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                boolean onTop = false;
                if (layoutManager instanceof LinearLayoutManager) {
                    onTop = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0;
                }
                return pullEnabled && onTop;
            }

            @Override
            public boolean isAnimationMoving() {
                return animating;
            }

            @Override
            public void moveNow(boolean up) {
                // Each move shifts the map height by a sixth of the screen height, e.g. on a 1920
                // px screen 1920 / 2 / 3 = 320 px.
                int offset = ScreenUtils.getScreenHeight() / 2 / 3;
                if (up) {
                    // The target is relative to the current measured height, so the shrink is
                    // applied to whatever height the map has now.
                    int from = mapView.getHeight();
                    int to = from - offset;
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int value = ((int) animation.getAnimatedValue());
                            // The height is then overwritten with the animated value.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.height = value;
                            mapView.setLayoutParams(params);
                            mapView.requestLayout();
                        }
                    });
                    valueAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            animating = true;
                            LogUtils.i("isAnimationMoving: " + animating);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Flags change only at the end, so during the 400 ms run
                            // isAnimationMoving is true while isUp still reports the old state.
                            movingUp = true;
                            pullEnabled = false;
                            animating = false;
                            LogUtils.i("isAnimationMoving: " + animating);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            // A cancelled run clears animating but leaves movingUp and pullEnabled
                            // as they were.
                            animating = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    valueAnimator.setDuration(400);
                    valueAnimator.start();
                } else {
                    // Grows the map by the same offset, over 300 ms instead of 400 ms.
                    int from = mapView.getHeight();
                    int to = from + offset;
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int value = ((int) animation.getAnimatedValue());
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.height = value;
                            mapView.setLayoutParams(params);
                            mapView.invalidate();
                        }
                    });
                    valueAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            animating = true;
                            LogUtils.i("isAnimationMoving: " + animating);
                            mapView.getTranslationY();
                            // A brief alpha dip over 500 ms runs alongside the 300 ms height
                            // change.
                            ObjectAnimator.ofFloat(mapView, "alpha", 1.0f, 0.9f, 1.0f)
                                    .setDuration(500)
                                    .start();
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            movingUp = false;
                            pullEnabled = true;
                            animating = false;
                            LogUtils.i("isAnimationMoving: " + animating);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            animating = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    valueAnimator.setDuration(300);
                    valueAnimator.start();
                }
            }
        });

        // Footers for loading, end of data and failure are set before load-more is enabled.
        setFooterEnabled(true);
        setLoadingFooter(R.layout.echat_item_comment_footer_loading);
        setEndFooter(R.layout.echat_item_comment_footer_end);
        setFailFooter(R.layout.echat_item_comment_footer_fail);
        // Footer labels come from I18nUtils; if any lookup throws, the labels left unset keep the
        // text from their layouts.
        try {
            ((TextView) loadingFooterView.findViewById(R.id.textview)).setText(I18nUtils.getInstance(this).getString("loading"));
            ((TextView) endFooterView.findViewById(R.id.textview)).setText(I18nUtils.getInstance(this).getString("load_end"));
            ((TextView) failFooterView.findViewById(R.id.textview)).setText(I18nUtils.getInstance(this).getString("load_fail"));
        } catch (Exception e) {
        }
        setLoadMoreEnabled(true);

        // While the search field is shown, the up arrow clears it and collapses the search view
        // instead of closing the screen; otherwise it finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchInput.isShown()) {
                    try {
                        searchInput.setText("");
                        // collapse the search view through its private close handler
                        Method method = searchView.getClass().getDeclaredMethod("onCloseClicked");
                        method.setAccessible(true);
                        method.invoke(searchView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPoiViewHolder(((ViewHolder) holder), position);
    }

    /**
     * Gives each row its title and address together with selectedIndex and this activity as the
     * OnListItemClickListener, so a row click arrives in onItemClick.
     */
    public void bindPoiViewHolder(ViewHolder holder, int position) {
        if (holder instanceof MapStringViewHolder) {
            ((MapStringViewHolder) holder).bind(((MapPoi) getItemsSource().get(position)).title,
                    ((MapPoi) getItemsSource().get(position)).address,
                    selectedIndex,
                    this);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPoiViewHolder(parent, viewType);
    }

    @Override
    public ViewHolder createPoiViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a POI row; type 1 is the footer, wrapped from one footerContainer that is
        // created on first use; any other type gets null.
        switch (viewType) {
            case 0: {
                return new MapStringViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.echat_item_map_info, parent, false));
            }
            case 1: {
                if (footerContainer == null) {
                    footerContainer = new RelativeLayout(this);
                }
                return ViewHolder.createFromView(footerContainer);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object loadData() {
        return queryPois();
    }

    /**
     * The loaded object is the list built by queryPois, passed on to appendPois.
     */
    @Override
    public void onItemsLoaded(Object r) {
        appendPois((List<MapPoi>) r);
    }

    /**
     * A fresh load resets page to 0 and requests page 1; a load-more requests page + 1, e.g. after
     * two non-empty pages page is 2 and page 3 is requested.
     */
    public List<MapPoi> queryPois() {
        if (!isLoadingMore()) {
            this.page = 0;
        }
        int page = isLoadingMore() ? this.page + 1 : 1;
        List<MapPoi> pois = searchPois(page);

        // Before the first zoom to 16 has happened, results gathered in search mode are cleared,
        // so the list stays empty.
        if (initialCenter) {
            if (searching) {
                pois.clear();
            }
        }
        return pois;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onScrolled(int dx, int dy) {

    }

    public void appendPois(List<MapPoi> pois) {
        // Only pages that returned items advance the counter, so after an empty page the next
        // load-more asks for the same page again.
        if (pois.size() > 0) {
            page++;
        }
        getItemsSource().addAll(pois);
        // The empty text shown depends on whether the list came from a keyword search or from the
        // nearby search.
        if (getItemsSource().size() == 0) {
            if (searching) {
                setEmptyText("暂无搜索数据");
            } else {
                setEmptyText("暂时没有地点数据");
            }
            setEmptyViewVisible(true);
        }
        // Clears the loading state, redraws the list and then ends the pull-to-refresh indicator.
        setLoading(false);

        getAdapter().notifyDataSetChanged();
        onRefreshComplete();
    }

    /**
     * A click in search mode leaves search, shows the map, collapses the search view and moves the
     * camera to the result, clearing the list; the finished move then stores the new centre and
     * reloads nearby places if itemSelected is clear. Outside search the row is highlighted and
     * the camera moves there with itemSelected set, so that move does not reload the list.
     */
    @Override
    public void onItemClick(int i) {
        if (searching) {
            searching = false;
            keyword = "";
            selectedIndex = 0;
            MapPoi poi = (MapPoi) getItemsSource().get(i);
            mapView.setVisibility(View.VISIBLE);
            searchView.onActionViewCollapsed();
            animateCameraSmooth(CameraUpdateFactory.changeLatLng(new LatLng(poi.latitude, poi.longitude)), null);
            getItemsSource().clear();
            getAdapter().notifyDataSetChanged();
        } else {
            selectedIndex = i;
            getAdapter().notifyDataSetChanged();
            MapPoi poi = (MapPoi) getItemsSource().get(i);
            itemSelected = true;
            animateCameraSmooth(CameraUpdateFactory.changeLatLng(new LatLng(poi.latitude, poi.longitude)), null);
        }
    }

    /**
     * Opening the search view hides the map and empties the list, typing or submitting schedules
     * MSG_UPDATE_LIST, and closing restores the map and schedules MSG_REFRESH for the nearby list.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.echat_menu_map_ok, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // The SearchView's own text field is kept so the navigation click can check whether search
        // input is on screen.
        searchInput = searchView.findViewById(R.id.search_src_text);
        searchView.setSubmitButtonEnabled(false);
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                if (searching) {
                    mapView.setVisibility(View.VISIBLE);
                    keyword = "";
                    searching = false;
                    mapHandler.sendEmptyMessage(MapHandler.MSG_REFRESH);
                }
                // Returning false lets the SearchView carry out its default close behaviour.
                return false;
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first zoom to 16 the loader is re-initialised and loading turned off
                // as search mode begins.
                if (initialCenter) {
                    initLoader();
                    setLoading(false);
                }
                mapView.setVisibility(View.GONE);
                getItemsSource().clear();
                getAdapter().notifyDataSetChanged();
                searching = true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                keyword = s;
                if (TextUtils.isEmpty(s)) {
                    getItemsSource().clear();
                    getAdapter().notifyDataSetChanged();
                } else {
                    mapHandler.sendEmptyMessage(MapHandler.MSG_UPDATE_LIST);
                }
                // Returning false leaves the default submit action to the SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only reacts while searching; an empty query shows the empty state instead of
                // running a search.
                if (searching) {
                    keyword = s;
                    if (TextUtils.isEmpty(s)) {
                        getItemsSource().clear();
                        getAdapter().notifyDataSetChanged();
                        setEmptyViewVisible(true);
                        setEmptyText("暂无搜索数据");
                    } else {
                        // If several keystrokes queue this message before the handler thread
                        // reaches it, the first one handled removes the rest, so they cause a
                        // single reload.
                        mapHandler.sendEmptyMessage(MapHandler.MSG_UPDATE_LIST);
                    }
                }
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Builds a query of 20 results per page for keyword in city and converts each PoiItem into a
     * MapPoi. The one-based page becomes pageNum one lower, e.g. page 1 gives 0 and page 3 gives
     * 2, while 0 stays 0. Outside search mode the query is bounded to a 5000 m circle around
     * center.
     */
    private List<MapPoi> searchPois(int page) {
        int pageNum = page > 0 ? page - 1 : page;

        List<MapPoi> result = new ArrayList<>();
        query = new PoiSearch.Query(keyword, "01|02|03|04|05|06|07|08|09|10|11|12|13|14|15|16|17|20", city);
        query.setPageSize(20);
        query.setPageNum(pageNum);

        LatLonPoint searchLatLonPoint = toLatLonPoint(center);
        // With no finished camera move there is no centre, so an empty list is returned without
        // querying.
        if (searchLatLonPoint == null) {
            return result;
        }
        poiSearch = new PoiSearch(this, query);
        if (!searching) {
            poiSearch.setBound(new PoiSearch.SearchBound(searchLatLonPoint, 5000, true));
        }
        try {
            PoiResult poiResult = poiSearch.searchPOI();
            // A result without a query adds no items.
            if (poiResult.getQuery() != null) {
                poiResult.getSearchSuggestionCitys();
                ArrayList<PoiItem> pois = poiResult.getPois();
                for (PoiItem poi : pois) {
                    MapPoi mapPoi = new MapPoi();
                    mapPoi.title = poi.getTitle();
                    mapPoi.address = poi.getSnippet();
                    mapPoi.category = poi.getTypeDes();
                    mapPoi.tel = poi.getTel();
                    mapPoi.provinceName = poi.getProvinceName();
                    mapPoi.adName = poi.getAdName();
                    mapPoi.cityName = poi.getCityName();
                    mapPoi.businessArea = poi.getBusinessArea();
                    mapPoi.latitude = poi.getLatLonPoint().getLatitude();
                    mapPoi.longitude = poi.getLatLonPoint().getLongitude();
                    result.add(mapPoi);
                }
            }
        } catch (AMapException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Map setup runs only while aMap is still null, but the handler thread is started on every
     * call.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
            setupMapStyle();
            setupUiSettings();
        }
        // MapHandler's looper comes from this thread at background priority; onDestroy quits it.
        HandlerThread mapHandlerThread = new HandlerThread("Map Opeartion", Process.THREAD_PRIORITY_BACKGROUND);
        mapHandlerThread.start();
        mapHandler = new MapHandler(mapHandlerThread.getLooper());
    }

    /**
     * Draws the user's position with a custom icon and a transparent accuracy circle, makes this
     * activity the location source, and registers it for touch, camera-change and map-load events.
     */
    private void setupMapStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.echat_ic_bottom_location)));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.myLocationType(1);
        myLocationStyle.strokeWidth(1);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);
        // With setLocationSource above, enabling the location layer makes the map call activate,
        // which starts the location client.
        aMap.setMyLocationEnabled(true);
        aMap.setOnMapTouchListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
    }

    private void setupUiSettings() {
        uiSettings.setMyLocationButtonEnabled(true);
        // With rotation and tilt gestures off, user camera changes are pans and zooms only.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * deactivate stops and destroys the location client on each pause; activate builds a new one
     * when the map asks again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Creates a client only when none exists, asking for high-accuracy fixes every 5000 ms with
     * caching on; each fix arrives in onLocationChanged.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationListener = onLocationChangedListener;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setInterval(5000);
            locationOption.setLocationCacheEnable(true);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    /**
     * The client is destroyed and its reference dropped, so the next activate starts from a fresh
     * client.
     */
    @Override
    public void deactivate() {
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * Only a fix with error code 0 goes to the map's listener and updates city; other codes are
     * logged. Nothing happens once deactivate has cleared locationListener.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (locationListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                locationListener.onLocationChanged(aMapLocation);
                city = aMapLocation.getCity();
                locationReceived = true;
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                LogUtils.e("AmapErr", errText);
            }
        }
    }

    /**
     * Pending messages are removed before the looper is quit, which ends the background thread.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        mapHandler.removeCallbacksAndMessages(null);
        mapHandler.getLooper().quit();
    }

    /**
     * OK returns the row at selectedIndex with the current zoom as the extra_map_poi result and
     * closes the screen; with an empty list it does nothing.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == 0) {
            aMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(new LatLng(22.545050, 113.934476), 20));
        } else if (id == R.id.action_ok) {
            if (getItemsSource().size() == 0) {
                return true;
            }
            MapPoi poi = (MapPoi) getItemsSource().get(selectedIndex);
            // zoom is that of the last finished camera move not started by a nearby-row click.
            poi.zoom = zoom;
            Intent intent = new Intent();
            intent.putExtra("extra_map_poi", poi);
            setResult(RESULT_OK, intent);
            ActivityUtils.finishActivity(this);
        }
        return true;
    }

    /**
     * Adds the centre pin above lower-z overlays and fixes it at the screen pixel of the camera
     * target, so it stays at the screen centre while the map pans underneath.
     */
    @Override
    public void onMapLoaded() {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.zIndex(2);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.echat_ic_red_location)));
        centerMarker = aMap.addMarker(markerOptions);
        centerMarker.showInfoWindow();

        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        centerMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    /**
     * Makes the pin hop over 600 ms toward a point 100 dp above it. The interpolator gives 0 at
     * input 0, 0.5 at input 0.5 and 0.5 - sqrt(0.5 × 0.5) = 0 at input 1, so the pin rises to half
     * the offset, 50 dp, at mid-run and lands where it began.
     */
    public void startMarkerAnimation(final AMap aMap, Marker marker) {
        if (marker == null) {
            return;
        }
        final LatLng startLatLng = marker.getPosition();
        final Point startPoint = aMap.getProjection().toScreenLocation(startLatLng);
        // Screen y grows downward, so subtracting moves the target point up.
        startPoint.y -= ConvertUtils.dp2px(100);
        LatLng startLatLngNew = aMap.getProjection().fromScreenLocation(startPoint);
        TranslateAnimation translateAnimation = new TranslateAnimation(startLatLngNew);
        translateAnimation.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                if (input <= 0.5) {
                    return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
                } else {
                    return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
                }
            }
        });
        translateAnimation.setDuration(600);
        marker.setAnimation(translateAnimation);
        marker.startAnimation();
    }

    /**
     * A finger down on the map clears itemSelected and resets the selection to the first row, so
     * the drag that follows reloads the list for the new centre.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            itemSelected = false;
            selectedIndex = 0;
        }
    }

    /**
     * Fires repeatedly during a move; cameraMoving lets only the first call send MSG_STOP, which
     * drops marker and refresh messages still waiting from the previous finish.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (!cameraMoving) {
            mapHandler.sendEmptyMessage(MapHandler.MSG_STOP);
            cameraMoving = true;
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (initialCenter) {
            if (!searching) {
                // The zoom animation itself ends in another onCameraChangeFinish, which stores the
                // zoomed centre and refreshes again.
                animateCameraSmooth(CameraUpdateFactory.zoomTo(16f), null);
                initialCenter = false;
            }
        }
        if (!itemSelected) {
            center = cameraPosition.target;
            zoom = cameraPosition.zoom;
            // Both messages wait 200 ms, so a move starting within that time sends MSG_STOP and
            // cancels them.
            mapHandler.sendEmptyMessageDelayed(MapHandler.MSG_UPDATE_MARKER, 200);
            mapHandler.sendEmptyMessageDelayed(MapHandler.MSG_REFRESH, 200);
            // After a nearby-row click move cameraMoving stays true, so no MSG_STOP is sent until
            // a later finish clears it.
            cameraMoving = false;
        }
    }

    /**
     * Converts the map's coordinate type to the search SDK's; a null input gives null.
     */
    public static LatLonPoint toLatLonPoint(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * Every animated camera move here takes 600 ms.
     */
    private void animateCameraSmooth(CameraUpdate cameraUpdate, AMap.CancelableCallback callback) {
        aMap.animateCamera(cameraUpdate, 600, callback);
    }

    /**
     * Runs on the background thread; each message either removes queued copies or posts marker and
     * list work to the UI thread, where the views are touched.
     */
    class MapHandler extends Handler {

        public static final int MSG_UPDATE_MARKER = 1;
        public static final int MSG_REFRESH = 2;
        public static final int MSG_UPDATE_LIST = 3;
        public static final int MSG_STOP = 100;

        public MapHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_UPDATE_MARKER) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startMarkerAnimation(aMap, centerMarker);
                    }
                });
            } else if (msg.what == MSG_REFRESH) {
                // Removing queued MSG_REFRESH copies collapses a burst of camera finishes into one
                // reload.
                mapHandler.removeMessages(MSG_REFRESH);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getItemsSource().clear();
                        getAdapter().notifyDataSetChanged();
                        // Marks the list as loading before the refresh, which brings new results
                        // back through loadData and onItemsLoaded.
                        setLoading(true);
                        onRefresh();
                    }
                });
            } else if (msg.what == MSG_UPDATE_LIST) {
                mapHandler.removeMessages(MSG_UPDATE_LIST);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getItemsSource().clear();
                        getAdapter().notifyDataSetChanged();
                        // Unlike MSG_REFRESH, this hides the empty view first, since it follows
                        // typed input.
                        setEmptyViewVisible(false);
                        setLoading(true);
                        onRefresh();
                    }
                });
            } else if (msg.what == MSG_STOP) {
                // MSG_UPDATE_LIST is left queued, so a pending keyword search still runs while the
                // camera moves.
                mapHandler.removeMessages(MSG_UPDATE_MARKER);
                mapHandler.removeMessages(MSG_REFRESH);
            }
        }
    }

}
