package com.landaria.echatsdk.core.base.mvp;

import android.content.Intent;
import com.landaria.echatsdk.core.utils.NetworkUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.ui.chat.ChatModel;

public class BasePresenter<T> {
    public Object getView() {
        return null;
    }

    public Object getModel(Class<ChatModel> classValue) {
        return null;
    }

    public void callEChatjs(String name, Object object) {
    }

    public void callJSFunction(String name, Object object) {
    }

    public void handleMessage(UiMessageUtils.UiMessage msg) {
    }

    public void handleWebsocketStatus(int status) {
    }

    public void initOrCheckConnection(boolean isInit) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onBindView() {
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void resetStatus() {
    }

    public void shopActionClick() {
    }

    public void callEChatjs(String json) {
    }

    public void callJSFunction(String json) {
    }

    public void clearAllUnreadCount() {
    }

    public void errorClickHandle() {
    }

    public void onConnected(NetworkUtils.NetworkType networkType) {
    }

    public void onDisconnected() {
    }

    public void updateLiveDataObserver() {
    }

    public void callEChatJs(String functionName, Object value) {
    }

    public void cancelFirstRefresh() {
    }

    public void loadMorePoi() {
    }

    public void onMapCameraChangeRefresh() {
    }
}
