/*
 * Presenter side of the MVP pair. BaseView.addPresenter calls bindView, which stores the view and
 * then runs onBindView, so getView is null before that. Models are created on demand by class and
 * cached per presenter. The lifecycle, network, socket and page hooks are empty defaults for
 * subclasses; BaseView forwards onResume, onPause and onDestroy to them.
 */
package com.landaria.echatsdk.core.base.mvp;

import android.content.Intent;

import com.landaria.echatsdk.core.utils.NetworkUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * MVP 的 Presenter：绑定视图，按类型懒创建 Model。
 */
public abstract class BasePresenter<V extends BaseView<V>> {

    private V mView;
    private final Map<Class<?>, Object> mModels = new HashMap<>();

    void bindView(V view) {
        this.mView = view;
        // Runs after mView is set, so overrides can already call getView.
        onBindView();
    }

    public V getView() {
        return mView;
    }

    /**
     * 取指定类型的 Model，第一次取时用无参构造创建。
     */
    @SuppressWarnings("unchecked")
    public <M> M getModel(Class<M> clazz) {
        Object model = mModels.get(clazz);
        if (model == null) {
            try {
                // Needs a no-argument constructor that reflection can reach. Any failure, such as
                // a missing constructor or one that throws, becomes an IllegalStateException
                // naming the class.
                model = clazz.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("can not create model " + clazz.getName(), e);
            }
            // Cached under the exact class passed, so later calls with that class return this same
            // instance.
            mModels.put(clazz, model);
        }
        return (M) model;
    }

    public void onBindView() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void handleMessage(UiMessageUtils.UiMessage msg) {
    }

    public void onConnected(NetworkUtils.NetworkType networkType) {
    }

    public void onDisconnected() {
    }

    public void handleWebsocketStatus(int status) {
    }

    public void initOrCheckConnection(boolean isInit) {
    }

    public void resetStatus() {
    }

    public void shopActionClick() {
    }

    public void callEChatjs(String name, Object object) {
    }

    public void callEChatjs(String json) {
    }

    public void callEChatJs(String functionName, Object value) {
    }

    public void callJSFunction(String name, Object object) {
    }

    public void callJSFunction(String json) {
    }

    public void clearAllUnreadCount() {
    }

    public void errorClickHandle() {
    }

    public void updateLiveDataObserver() {
    }

    public void cancelFirstRefresh() {
    }

    public void loadMorePoi() {
    }

    public void onMapCameraChangeRefresh() {
    }
}
