/*
 * Loads points of interest around the model's location through the AMap POI search on an IO thread
 * and hands them to MapUIView. onMapCameraChangeRefresh resets the model page to 1, cancels a
 * still-running refresh and replaces the shown list. loadMorePoi advances the page and appends the
 * results. Both go through loadCurrentPage and searchPois, which turn the model page into the
 * search page and run a blocking search. refreshTask is shared between the refresh and
 * cancelFirstRefresh.
 */
package com.landaria.echatsdk.ui.map;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.landaria.echatsdk.core.base.mvp.BasePresenter;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.model.MapPoi;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 地图分享界面UI逻辑处理<br/>
 */
public class MapUIPresenter extends BasePresenter<MapUIView> implements MapContract.IMapFragment {


  /**
   * Latest camera-refresh task; it is cleared on cancel or failure but kept after success.
   */
  public ThreadUtils.Task refreshTask;

  public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
    return new LatLonPoint(latLng.latitude, latLng.longitude);
  }

  @Override
  public void onBindView() {

  }

  @SuppressWarnings("WeakerAccess")
  public boolean loading;

  public final List<MapPoi> loadCurrentPage() {
    int currentPage = getModel(MapModel.class).getPage();
    // Together with the shift in searchPois, model page 1 becomes search page 0, and page 2
    // becomes 1.
    return searchPois(currentPage);
  }

  @Override
  public void cancelFirstRefresh() {
    // The field is read once, so the null check and the cancel act on the same task.
    ThreadUtils.Task tempTask = refreshTask;
    if (tempTask != null) {
      ThreadUtils.cancel(tempTask);
    }
  }

  @Override
  public void loadMorePoi() {
    final MapModel model = getModel(MapModel.class);
    // The page is moved forward before the task runs, and a failed load moves it back.
    final int page = model.getPage() + 1;
    model.setPage(page);
    ThreadUtils.executeByIo(new ThreadUtils.Task<List<MapPoi>>() {

      @Override
      public List<MapPoi> doInBackground() throws Throwable {
        return loadCurrentPage();
      }

      @Override
      public void onSuccess(final List<MapPoi> result) {
        // When the list holds exactly one entry and the first result has the same non-empty title,
        // that result is dropped. Example: list [A], results [A, B] appends only [B].
        if (getView().getPoiList().size() == 1 && result.size() > 0) {
          MapPoi mapPoi = result.get(0);
          MapPoi originMapPoi = getView().getPoiList().get(0);
          if (!TextUtils.isEmpty(originMapPoi.title) && originMapPoi.title.equals(mapPoi.title)) {
            result.remove(mapPoi);
          }
        }
        getView().setPoiData(result);
        getView().onLoadComplete();
      }

      @Override
      public void onCancel() {

      }

      @Override
      public void onFail(final Throwable t) {
        // The rollback only happens if nothing changed the page meanwhile, so a refresh that reset
        // it to 1 is left alone.
        if (model.getPage() == page) {
          model.setPage(page - 1);
        }
        LogUtils.eTag("EChat_MVP", t);
        getView().onLoadComplete();
      }
    });

  }

  @Override
  public void onMapCameraChangeRefresh() {
    MapModel model = getModel(MapModel.class);
    model.setPage(1);
    // Only a task that is still pending is cancelled before the new one replaces it.
    if (refreshTask != null && !refreshTask.isCanceled() && !refreshTask.isDone()) {
      ThreadUtils.cancel(refreshTask);
    }
    // The field is assigned inside the call, so it points at the task now running.
    ThreadUtils.executeByIo(refreshTask = new ThreadUtils.Task<List<MapPoi>>() {
      @Override
      public List<MapPoi> doInBackground() throws Throwable {
        return loadCurrentPage();
      }

      @Override
      public void onSuccess(final List<MapPoi> result) {
        getView().showPois(result);
        getView().onLoadComplete();
      }

      @Override
      public void onCancel() {
        refreshTask = null;
      }

      @Override
      public void onFail(final Throwable t) {
        refreshTask = null;
        LogUtils.eTag("EChat_MVP", t);
        getView().onLoadComplete();
      }

    });
  }

  public final List<MapPoi> searchPois(int page) {
    // Page 0 stays 0, and every higher page drops by one: 1 becomes 0, 3 becomes 2.
    int currentPage = page;
    if (currentPage > 0) {
      currentPage = currentPage - 1;
    }
    MapModel model = getModel(MapModel.class);
    List<MapPoi> data = new ArrayList<>();
    // 按POI类型编码过滤
    PoiSearch.Query poiSearchQuery = new PoiSearch.Query(model.getKeyword(), "01|02|03|04|05|06|07|08|09|10|11|12|13|14|1600|1604|1605|1606|17|20", model.getCity());

    // Results come 20 per page, so each loadMorePoi asks for the next 20.
    poiSearchQuery.setPageSize(20);
    poiSearchQuery.setPageNum(currentPage);// 设置页码


    LatLonPoint point = convertToLatLonPoint(model.getLocation());
    if (point != null) {
      PoiSearch poiSearch;
      try {
        poiSearch = new PoiSearch(getView().getActivity(), poiSearchQuery);
        // The radius is 5000 metres normally and 50000 metres while a search is active.
        if (!getView().isSearchActive()) {
          poiSearch.setBound(new PoiSearch.SearchBound(point, 5000, true));
        } else {
          poiSearch.setBound(new PoiSearch.SearchBound(point, 50000, true));
        }
        // searchPOI blocks the calling thread, which is why both callers run it inside IO tasks.
        PoiResult poiResult = poiSearch.searchPOI();
        // A result with no query yields an empty list rather than an error.
        if (poiResult.getQuery() != null) {
          poiResult.getSearchSuggestionCitys();
          List<PoiItem> list = poiResult.getPois();
          for (PoiItem item : list) {
            MapPoi poi = new MapPoi();
            poi.title = item.getTitle();
            poi.address = item.getSnippet();
            poi.category = item.getTypeDes();
            poi.tel = item.getTel();
            poi.provinceName = item.getProvinceName();
            poi.adName = item.getAdName();
            poi.cityName = item.getCityName();
            poi.businessArea = item.getBusinessArea();
            poi.latitude = item.getLatLonPoint().getLatitude();
            poi.longitude = item.getLatLonPoint().getLongitude();

            data.add(poi);
          }
        }
      } catch (AMapException e) {
        // A search error is rethrown, so callers see it as a failure rather than no results.
        Log.e("EChat_MVP", "doSearchQuery: ", e);
        // Rethrowing makes doInBackground fail, so the task's onFail path runs and logs it.
        throw new RuntimeException(e);
      }
    }
    return data;
  }

}
