/*
 * Fetches one page of brands from the server and hands the outcome to a caller-supplied
 * DataCallBack. startHttp picks the endpoint from the category: the value "-1" requests all
 * brands, and any other value requests the brands of that category. Both paths relay start,
 * success, error and finish to the same callback. Paging state lives in string fields that the
 * caller advances with the setters before calling startHttp again, and cancel stops requests by
 * the tag both calls share.
 */
package com.telvatia.pelsavel.find.presenter;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.api.FindApi;
import com.telvatia.pelsavel.http.bean.find.BrandBean;
import com.telvatia.pelsavel.http.bean.find.GuideGoodsCatDataBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.module.core.utils.DataUtils;

import java.util.List;

import okhttp3.Request;

public class BrandCatHttpPresenter {
    private String currPage;
    private String cat;
    /**
     * Sent as a string and passed unchanged to both endpoints, so a page holds 15 rows unless
     * setPageSize replaces it.
     */
    private String pageSize = "15";
    /**
     * Read when each network event fires, not when startHttp runs, so it must be non-null by then,
     * and a later setDataCallBack redirects the results of a request already in flight.
     */
    private DataCallBack dataCallBack;

    public BrandCatHttpPresenter(String currPage, String cat, DataCallBack dataCallBack) {
        this.currPage = currPage;
        this.cat = cat;
        this.dataCallBack = dataCallBack;
    }

    public void startHttp() {
        // Calling equals on the constant sends a null category to the per-category branch instead
        // of throwing.
        if ("-1".equals(cat)) {
            FindApi.getAllBrand(currPage, pageSize, new HttpBaseResponseCallback<GuideGoodsCatDataBean>() {
                @Override
                public void onBefore(Request request, int id) {
                    dataCallBack.onStart();
                }

                @Override
                public void onSuccess(GuideGoodsCatDataBean response) {
                    int totalRow = response.getTotalRow();
                    List<BrandBean> items = response.getListResult();
                    dataCallBack.onSuccess(items, totalRow);
                }

                @Override
                public void onError(String message, int errCode) {
                    // Unlike the category branch, this drops the server message and reports a
                    // fixed localized network-error text.
                    dataCallBack.onError(DataUtils.getString(R.string.net_data_error));
                }

                @Override
                public void onAfter(int id) {
                    dataCallBack.onFinish();
                }
            }, BrandCatHttpPresenter.class);
        } else {
            FindApi.getBrandByCatId(cat, currPage, pageSize, new HttpBaseResponseCallback<GuideGoodsCatDataBean>() {
                @Override
                public void onBefore(Request request, int id) {
                    dataCallBack.onStart();
                }

                @Override
                public void onSuccess(GuideGoodsCatDataBean response) {
                    int totalRow = response.getTotalRow();
                    List<BrandBean> items = response.getListResult();
                    dataCallBack.onSuccess(items, totalRow);
                }

                @Override
                public void onError(String message, int errCode) {
                    dataCallBack.onError(message);
                }

                @Override
                public void onAfter(int id) {
                    dataCallBack.onFinish();
                }
            }, BrandCatHttpPresenter.class);
        }
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setDataCallBack(DataCallBack dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    /**
     * The tag is the class object, not this instance, so it is the same tag that every
     * BrandCatHttpPresenter passes when it starts a request.
     */
    public void cancel() {
        HttpUtil.cancel(BrandCatHttpPresenter.class);
    }

    public interface DataCallBack {
        void onStart();

        void onSuccess(List<BrandBean> items, int total);

        void onFinish();

        void onError(String message);
    }
}
