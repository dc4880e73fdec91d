/*
 * View side of the MVP pair. At construction it registers a lifecycle observer on the activity and
 * turns ON_RESUME, ON_PAUSE and ON_DESTROY into its own onResume, onPause and onDestroy. Each of
 * these passes the event to every presenter in the order they were added. addPresenter binds a
 * presenter back to this view, and getPresenter finds presenters by type. Apart from setTitle and
 * onCloseRequested, which act on the activity, the key, menu, web and display methods return false
 * or null or do nothing.
 */
package com.landaria.echatsdk.core.base.mvp;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.landaria.echatsdk.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP 的视图层：持有 Activity 与若干 Presenter，并把 Activity 的 onResume / onPause / onDestroy 转给自己与 Presenter。
 */
public abstract class BaseView<V extends BaseView<V>> {

    private final FragmentActivity mActivity;
    private final List<BasePresenter<V>> mPresenters = new ArrayList<>();

    public BaseView(FragmentActivity activity) {
        this.mActivity = activity;
        // Other lifecycle events, such as ON_START and ON_STOP, are ignored.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    onResume();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    onPause();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy();
                }
            }
        });
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }

    @SuppressWarnings("unchecked")
    public V addPresenter(BasePresenter<V> presenter) {
        if (presenter != null) {
            mPresenters.add(presenter);
            // The unchecked cast relies on each subclass declaring itself as V, as in Foo extends
            // BaseView<Foo>. A null presenter is skipped, but this view is still returned so
            // chained addPresenter calls keep working.
            presenter.bindView((V) this);
        }
        return (V) this;
    }

    @SuppressWarnings("unchecked")
    public <P extends BasePresenter<V>> P getPresenter(Class<P> clazz) {
        for (BasePresenter<V> p : mPresenters) {
            // isInstance also matches subclasses, so this returns the first presenter added that
            // is of the class or any subtype; it returns null if none matches.
            if (clazz.isInstance(p)) {
                return (P) p;
            }
        }
        return null;
    }

    public void onResume() {
        for (BasePresenter<V> p : mPresenters) {
            p.onResume();
        }
    }

    public void onPause() {
        for (BasePresenter<V> p : mPresenters) {
            p.onPause();
        }
    }

    public void onDestroy() {
        for (BasePresenter<V> p : mPresenters) {
            p.onDestroy();
        }
        // Emptied after the onDestroy pass, so the view no longer holds its presenters and later
        // forwarded events reach none.
        mPresenters.clear();
    }

    public boolean handleBackKey(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean inflateMenu(Menu menu) {
        return false;
    }

    public boolean onCreateMenu(Menu menu) {
        return false;
    }

    public boolean handleMenuItem(MenuItem item) {
        return false;
    }

    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    public void setTitle(CharSequence title) {
        if (mActivity != null) {
            mActivity.setTitle(title);
        }
    }

    public AgentWeb getAgentWeb() {
        return null;
    }

    public void loadUrl(String url) {
    }

    public void callEChatJs(String functionName, Object value) {
    }

    public void callEChatjs(String functionName, Object value) {
    }

    public void onCloseRequested() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    public void updateLogo(String urlStr) {
    }

    public void loadShopIcon(String urlStr) {
    }

    public void showToast(String message) {
    }
}
