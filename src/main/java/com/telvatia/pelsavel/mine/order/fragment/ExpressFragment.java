/*
 * Shows the tracking history of one shipment and, when the app language is not Chinese, offers an
 * English translation of it. onCreateView reads the shipment from the "data" argument and either
 * fetches the history at once or waits for loadingData(). A successful fetch goes through
 * ExpressManager, is copied into mExpressItemList and handed to initData, which builds the adapter
 * and the translate toggle. Translation first obtains an app id if none is cached, then sends all
 * entries in one request and writes the results back by index. The isLoading, isLoadingFinish,
 * isRequesting and translateComplete flags are shared between these steps and keep requests from
 * overlapping or repeating.
 */
package com.telvatia.pelsavel.mine.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.bean.daigou.DomesticExpressCompanyBean;
import com.telvatia.pelsavel.http.bean.express.IExpressItem;
import com.telvatia.pelsavel.http.bean.express.InternationExpressItem;
import com.telvatia.pelsavel.http.bean.js.TranslateItem;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.mine.order.adapter.DomesticExpressAdapter;
import com.telvatia.pelsavel.model.manager.ExpressManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.BaseFragment_2;
import com.pridalix.widget.LoadingLayout;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ExpressFragment extends BaseFragment_2
{
    private LoadingLayout mLoadingLayout;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_express, container, false);
        setContentView(rootView);
        initView();
        // Must run before any fetch, because getDataFromServer reads DeliveryCompany and
        // WaybillNum from this bean.
        expressGoodBean = JSON.parseObject(getArguments().getString("data"), DomesticExpressCompanyBean.DataBean.class);
        // With "isLoad" false the page only shows the loading state until some caller invokes
        // loadingData().
        if (getArguments().getBoolean("isLoad"))
        {
            getDataFromServer();
        }
        else
        {
            mLoadingLayout.showLoading();
        }
        return rootView;
    }

    private DomesticExpressCompanyBean.DataBean expressGoodBean;

    private List<InternationExpressItem> mExpressItemList;
    private RecyclerView mRecyclerView;

    private void initView()
    {
        mLoadingLayout = (LoadingLayout) rootView.findViewById(R.id.loading_layout);
        // The reload control shown on the error state retries the same query.
        mLoadingLayout.setReloadingClick(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //点击页面刷新 没有数据的情况
                getDataFromServer();
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_express_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTranslateTV = (TextView) findViewById(R.id.tv_translate_1);
        mTranslateView = findViewById(R.id.rl_translate_1);
    }

    /**
     * isLoadingFinish becomes true only after a successful fetch, and isLoading is true while a
     * query is in flight.
     */
    private boolean isLoadingFinish = false;
    private boolean isLoading = false;

    public void loadingData()
    {
        // Skips the request if data is already loaded, a request is running, or the views do not
        // exist yet (mLoadingLayout is null before onCreateView).
        if (!isLoadingFinish && !isLoading && mLoadingLayout != null)
        {
            getDataFromServer();
        }
    }

    private void getDataFromServer()
    {
        // The translate control is hidden until fresh data arrives; initData shows it again only
        // for a non-Chinese language.
        mTranslateView.setVisibility(View.GONE);
        isLoading = true;
        // The full-page spinner appears only when there is nothing to show, so a refresh keeps the
        // existing list on screen.
        if (!ArrayUtil.hasData(mExpressItemList))
        {
            mLoadingLayout.showLoading();
        }
        ExpressManager.queryPridalixExpress(expressGoodBean.DeliveryCompany, expressGoodBean.WaybillNum, getActivity(),
                new ExpressManager.Callback()
                {
                    @Override
                    public void onSuccess(List<IExpressItem> list)
                    {
                        // Each success replaces the previous list; a null result gives an empty
                        // list that still counts as loaded.
                        mExpressItemList = new ArrayList<>();
                        if (list != null)
                        {
                            for (IExpressItem item : list)
                            {
                                // Only the original text and the time are copied; enContext stays
                                // unset until a translation fills it.
                                InternationExpressItem internationExpressItem = new InternationExpressItem();
                                internationExpressItem.context = item.getContext();
                                internationExpressItem.time = item.getTime();
                                mExpressItemList.add(internationExpressItem);
                            }
                        }
                        isLoadingFinish = true;
                        isLoading = false;
                        mLoadingLayout.showSuccess();
                        initData();
                    }

                    @Override
                    public void onfail()
                    {
                        isLoading = false;
                        // On failure, existing data stays visible, and isLoadingFinish stays false
                        // so loadingData() can try again.
                        if (!ArrayUtil.hasData(mExpressItemList))
                        {
                            mLoadingLayout.showNetError();
                        }
                    }
                });
    }

    private DomesticExpressAdapter mAdapter;

    private void initData()
    {
        // A new adapter is built on every success, so any earlier English display state is not
        // carried into it.
        mAdapter = new DomesticExpressAdapter(expressGoodBean, mExpressItemList, getActivity());
        mRecyclerView.setAdapter(mAdapter);

        // A Chinese interface gets no translate control and no automatic translation.
        if (LanguageManager.isChinese())
        {
            return;
        }

        mTranslateView.setVisibility(View.VISIBLE);
        // The label names the language that a tap will switch to.
        mTranslateTV.setText("En");
        mTranslateTV.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                PridalixLog.e("====> mTranslateView click , " + mAdapter);
                if (mAdapter != null)
                {
                    // Once a translation has finished, a tap only flips the display locally with
                    // no network call; before that, a tap starts a request unless one is already
                    // running.
                    if (translateComplete)
                    {
                        isChina = !isChina;
                        mAdapter.setChina(isChina);
                        mTranslateTV.setText((isChina) ? "En" : "Cn");
                    }
                    else if (!isRequesting)
                    {
                        translate(true);
                    }
                }
            }
        });
        // The automatic first attempt passes false, so its failures show no toast.
        translate(false);
    }

    /**
     * isRequesting blocks repeated taps while a request is out; isChina is true while the adapter
     * shows the original text.
     */
    private boolean isRequesting = false;
    private boolean translateComplete = false;
    private boolean isChina = true;
    private String translatorAppId;

    /**
     * Sends every entry's text as one URL-encoded JSON array; handle decides whether failures show
     * a toast.
     */
    private void translate(String translatorAppId, String text, final boolean handle)
    {
        isRequesting = true;
        HttpUtil.getOriginal("https://api.microsofttranslator.com/v2/ajax.svc/TranslateArray?appId=" + translatorAppId
                +
                "&texts=" + UrlUtil.encodeUrl(text) +
                "&from=\"zh-CHS\"&to=\"en\"&oncomplete=_mstc3&onerror=_mste3&loc=en&ctr=&ref=WidgetV3",
                null,
                new Callback<String>()
                {
                    @Override
                    public void onAfter(int id)
                    {
                        // Runs after success or error, so a new translation can be requested
                        // either way.
                        isRequesting = false;
                    }

                    @Override
                    public String parseNetworkResponse(Response response, int id) throws Exception
                    {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        if (handle)
                        {
                            ToastUtil.show(R.string.translate_error);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        try
                        {
                            // An empty body skips parsing but still sets translateComplete, so
                            // later taps only toggle the display.
                            if (!StringUtil.isEmpty(response))
                            {
                                // strip the JSONP callback wrapper
                                int index = response.indexOf("(");
                                if (index >= 0)
                                {
                                    response = response.substring(index + 1);
                                }
                                // For a body like _mstc3([...]) the first cut leaves [...]) and
                                // this cut leaves [...], the JSON array that parseArray expects.
                                index = response.lastIndexOf(")");
                                if (index >= 0)
                                {
                                    response = response.substring(0, index);
                                }
                                mTranslateTV.setText("En");
                                List<TranslateItem> result = JSON.parseArray(response, TranslateItem.class);
                                // Results are matched to entries by position, and only up to the
                                // shorter length; with 5 entries and 4 results, entries 0 to 3 get
                                // English text and the fifth keeps none.
                                int min = Math.min(ArrayUtil.size(result), ArrayUtil.size(mExpressItemList));
                                for (int i = 0; i < min; i++)
                                {
                                    InternationExpressItem item = mExpressItemList.get(i);
                                    item.enContext = result.get(i).TranslatedText;
                                }
                                // After a successful parse the list switches to English and the
                                // label offers "Cn" to switch back.
                                isChina = false;
                                mAdapter.setChina(isChina);
                                mTranslateTV.setText((isChina) ? "En" : "Cn");
                            }
                            // A parsing exception skips this line, so translateComplete stays
                            // false and the next tap sends a new request.
                            translateComplete = true;
                        }
                        catch (Exception e)
                        {
                            if (handle)
                            {
                                ToastUtil.show(R.string.translate_error);
                            }
                        }
                    }
                }, this);
    }

    /**
     * Builds a JSON array of each entry's original text in list order, for example ["a","b"] for
     * two entries, or [] when there is no list. The translated results are written back in this
     * same order.
     */
    private String createText()
    {
        int itemCount = ArrayUtil.size(mExpressItemList);
        List<String> text = new ArrayList<>(2 * itemCount);
        if (mExpressItemList != null)
        {
            for (InternationExpressItem item : mExpressItemList)
            {
                text.add(item.context);
            }
        }
        return JSON.toJSONString(text);
    }

    /**
     * Loads the translator widget script, takes the text after "appId:" up to the next comma,
     * caches it and then sends the real translation request.
     */
    private void getTranslatorAppId(final boolean handle)
    {
        HttpUtil.getOriginal("https://ssl.microsofttranslator.com/ajax/v3/WidgetV3.ashx?siteData=YOUR_SITE_DATA&ctf=False&ui=False&settings=Manual&from=zh-CHS",
                null,
                new Callback<String>()
                {
                    @Override
                    public String parseNetworkResponse(Response response, int id) throws Exception
                    {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        if (handle)
                        {
                            ToastUtil.show(R.string.translate_error);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        String key = "appId:";
                        int index = response.indexOf(key);
                        // If the key or the comma after it is not found, no id is stored, and a
                        // toast appears only for a user-started attempt.
                        if (index > 0)
                        {
                            response = response.substring(index + key.length());
                            index = response.indexOf(",");
                            if (index > 0)
                            {
                                response = response.substring(0, index);
                                // Surrounding spaces are trimmed and single quotes become double
                                // quotes before the value is used in the translation URL.
                                response = response.trim().replace("\\x2a", "*").replace("'", "\"");
                                // Cached in the field, so later translations skip this extra
                                // request.
                                translatorAppId = response;
                                translate(translatorAppId, createText(), handle);
                                return;
                            }
                        }
                        if (handle)
                        {
                            ToastUtil.show(R.string.translate_error);
                        }
                    }
                }, this);
    }

    private View mTranslateView;
    private TextView mTranslateTV;

    private void translate(boolean handle)
    {
        // The extra request for an id is made only when none has been cached yet.
        if (StringUtil.isEmpty(translatorAppId))
        {
            getTranslatorAppId(handle);
        }
        else
        {
            translate(translatorAppId, createText(), handle);
        }
    }
}
