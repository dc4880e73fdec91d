package com.landaria.echatsdk.core.utils;

import com.landaria.echatsdk.service.EChatCoreJobService;
import com.landaria.echatsdk.service.EChatFasionCoreService;
import com.landaria.echatsdk.ui.box.BoxPresenter;
import com.landaria.echatsdk.ui.chat.ChatActivity;

public class NetworkUtils {
    public static void registerNetworkStatusChangedListener(ChatActivity chatActivity) {
    }

    public static void unregisterNetworkStatusChangedListener(ChatActivity chatActivity) {
    }

    public static boolean isConnected() {
        return false;
    }

    public static void registerNetworkStatusChangedListener(BoxPresenter boxPresenter) {
    }

    public static void registerNetworkStatusChangedListener(EChatFasionCoreService eChatFasionCoreService) {
    }

    public static void unregisterNetworkStatusChangedListener(EChatFasionCoreService eChatFasionCoreService) {
    }

    public static void registerNetworkStatusChangedListener(EChatCoreJobService eChatCoreJobService) {
    }

    public static void unregisterNetworkStatusChangedListener(EChatCoreJobService eChatCoreJobService) {
    }

    public enum NetworkType {
        NETWORK_4G, NETWORK_5G, NETWORK_WIFI;
    }

    public interface OnNetworkStatusChangedListener {
        void onConnected(NetworkUtils.NetworkType networkType);

        void onDisconnected();
    }
}
