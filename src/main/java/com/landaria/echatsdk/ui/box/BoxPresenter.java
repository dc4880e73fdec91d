package com.landaria.echatsdk.ui.box;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.landaria.echatsdk.connect.IConnectManager;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.base.mvp.BasePresenter;
import com.landaria.echatsdk.core.base.rv.BaseDiffCallback;
import com.landaria.echatsdk.core.base.rv.BaseItemAdapter;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.NetworkUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.sdk.pro.ChatItem;
import com.landaria.echatsdk.sdk.pro.ConnectionManager;
import com.landaria.echatsdk.sdk.pro.DebugConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple MVP Presenter used for messages box Activity
 *
 */
public class BoxPresenter extends BasePresenter<BoxView> implements BoxContract.BoxActionCallback, IConnectManager.WebsocketStatusCallback, NetworkUtils.OnNetworkStatusChangedListener, UiMessageUtils.UiMessageCallback {

    private static final String TAG = "EChat_MVP";

    public final Observer<Integer> unreadCountObserver = new Observer<Integer>() {

        @Override
        public void onChanged(Integer integer) {
            // Null values are ignored, so both the model and the title keep their last count.
            if (integer != null) {
                getModel(UnreadCountModel.class).setUnreadCount(integer);
                getView().setUnreadTitle(integer);
            }
        }
    };

    public final Observer<List<Chat>> chatListObserver = new Observer<List<Chat>>() {
        @Override
        public void onChanged(List<Chat> chats) {
            // Called before the null check; updateChatList handles null by returning without
            // change.
            updateChatList(chats);

            if (chats == null) {
                if (DebugConfig.isDebug()) {
                    Log.i(TAG, "onChanged: chats is empty");
                }
                return;
            }

            for (Chat chat : chats) {
                // indexOf gives the first match, so equal chats log the same number.
                int i = chats.indexOf(chat);
                if (DebugConfig.isDebug()) {
                    Log.i(TAG, "doInBackground: num: " + (i + 1) + ", :" + GsonUtils.toJson(chat));
                }
            }
        }
    };

    /**
     * Chooses a full reset or a diff update depending on whether the adapter already holds items.
     */
    public final void updateChatList(List<Chat> chats) {
        if (chats == null) {
            return;
        }

        BaseItemAdapter<ChatItem> adapter = getView().getAdapter();
        // The first fill uses notifyDataSetChanged, since there is nothing old to diff against.
        if (adapter.getItems().isEmpty()) {
            if (chats.isEmpty()) {
                getView().showNoChat();
            } else {
                int count = 0;
                List<ChatItem> itemList = new ArrayList<>();
                for (Chat chat : chats) {
                    ChatItem item = new ChatItem(chat);
                    // Each item's position is its index in the new list, starting at 0.
                    item.position = count;
                    itemList.add(item);
                    count++;
                }
                // data set for first time
                getView().showChatList();
                adapter.setItems(itemList);
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty list clears every existing row before showing the empty state.
            if (chats.isEmpty()) {
                adapter.setItems(new ArrayList<ChatItem>());
                adapter.notifyDataSetChanged();
                getView().showNoChat();
            } else {
                // diff data set
                int count = 0;

                List<ChatItem> newData = new ArrayList<>();
                for (Chat chat : chats) {
                    ChatItem item = new ChatItem(chat);
                    item.position = count;
                    newData.add(item);
                    count++;
                }
                DiffUtil.Callback diffCallback = new DiffBoxCallback(newData);
                // A copy of the current items is taken before updateAll replaces them, so the diff
                // compares old with new.
                List<ChatItem> oldList = new ArrayList<>();
                oldList.addAll(adapter.getItems());
                ((BaseDiffCallback) diffCallback).setOldList(oldList);
                // Move detection is on, so reordered chats are animated as moves.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, true);

                // The data is swapped before the updates are dispatched, so the adapter already
                // holds the new list when it is notified.
                adapter.updateAll(newData);
                diffResult.dispatchUpdatesTo(adapter);

                getView().showChatList();
            }
        }
    }

    @Override
    public void clearAllUnreadCount() {
        int count = getModel(UnreadCountModel.class).getUnreadCount();
        // The DAO is only called when the model's count is above zero; it skips needless writes.
        if (count > 0) {
            EChatCore.getInstance().getChatDao().clearUnreadCount(EChatCore.getInstance().getVisitorId());
        }
    }

    @Override
    public void errorClickHandle() {
        //当前已经超出重连次数
        if (ConnectionManager.ConnectionHolder.getInstance().getWebsocketStatus() == 3) {
            if (!NetworkUtils.isConnected()) {
                getView().showNetworkErrorText();
                ConnectionManager.ConnectionHolder.getInstance().setManualClose(false);
            } else {
                // This guard keeps a second connect attempt from starting while one is in flight.
                if (!ConnectionManager.ConnectionHolder.getInstance().isConnecting()) {
                    initOrCheckConnection(false);
                    getView().showConnecting();
                }
            }

        } else {
            if (DebugConfig.isDebug()) {
                Log.i(TAG, "DEBUG errorClickHandle: \u672a\u8d85\u51fa\u91cd\u8054\u9650\u5236");
            }
            // Under the retry limit, a tap reconnects only when the network is up, and no status
            // is shown.
            if (NetworkUtils.isConnected()) {
                initOrCheckConnection(false);
            }
        }

    }

    @Override
    public void handleMessage(UiMessageUtils.UiMessage localMessage) {
        if (localMessage.getId() == EChatConstants.HANDLE_SDK_CONFIG_ILLEGAL){
            if(localMessage.getObject() != null && localMessage.getObject() instanceof String){
                getView().showToast((String) localMessage.getObject());
            }else{
                // A toast is shown even when no message text was given.
                getView().showToast("");
            }
        }
    }

    /**
     * 初始化或检查Websocket链接状态，若链接处于关闭状态则需要进行初始化操作，若非关闭状态，则主动请求更新
     */
    public void initOrCheckConnection(final boolean paramHeartbeat) {
        ThreadUtils.Task<Object> task = new ThreadUtils.Task<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                // A closed connection is prepared and given the heartbeat flag; an open one is
                // only checked.
                if (!(ConnectionManager.ConnectionHolder.getInstance().isOpen())) {
                    ConnectionManager.ConnectionHolder.getInstance().prepare().setHeartbeat(paramHeartbeat).checkOrConnect();
                } else {
                    ConnectionManager.ConnectionHolder.getInstance().checkOrConnect();
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                LogUtils.iTag(TAG, "init or check run successful");
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag(TAG, "init or check run fail", t);
            }

            @Override
            public void onCancel() {
                LogUtils.iTag(TAG, "init or check run cancel");
            }
        };
        // Runs on the IO pool; connection setup must stay off the main thread.
        runTask(task);
    }

    @Override
    public void onBindView() {
        MessageBoxActivity activity = (MessageBoxActivity) getView().getActivity();
        UiMessageUtils.getInstance().addListener(this);
        // Observers are tied to the activity lifecycle and stop on its own once it is destroyed.
        activity.viewModel.getChatList().observe(getView().getActivity(), chatListObserver);
        activity.viewModel.getUnreadCount().observe(getView().getActivity(), unreadCountObserver);

        ConnectionManager.ConnectionHolder.getInstance().addStatusCallback(this);

        NetworkUtils.registerNetworkStatusChangedListener(this);

        if (NetworkUtils.isConnected()) {
            // Heartbeat is on for the first connect from binding; retries from a tap pass false.
            initOrCheckConnection(true);
        } else {
            // With no network, the connection is flagged as manually closed until an error tap or
            // status 0 clears the flag.
            ConnectionManager.ConnectionHolder.getInstance().setManualClose(true);
            getView().showNetworkErrorText();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(this);
        // Callbacks are removed first, so release() cannot send status updates to a destroyed
        // view.
        ConnectionManager.ConnectionHolder.getInstance().removeStatusCallback(this);
        final ThreadUtils.Task<Object> task = new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                // Release runs on the IO pool, after the presenter's own teardown.
                ConnectionManager.ConnectionHolder.getInstance().release();
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        };

        runTask(task);
    }

    /**
     * 网络重连
     */
    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {

    }

    /**
     * 断网展示
     */
    @Override
    public void onDisconnected() {
        // An already visible status is not replaced by the network error text.
        if (!getView().isStatusVisible()) {
            getView().showNetworkErrorText();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void status(int websocketStatus) {
        // show error
        if (websocketStatus == 3) {
            if (DebugConfig.isDebug()) {
                LogUtils.iTag(TAG, "Websocket status: TRY_TO_LIMIT");
            }
            getView().showNetworkError();
        }
        // hide status
        if (websocketStatus == 4) {
            if (getView().isStatusVisible()) {
                getView().hideStatus();
            }
        }
        if (websocketStatus == 0) {
            if (DebugConfig.isDebug()) {
                LogUtils.iTag(TAG, "Websocket status: NO_OR_END");
            }
            // On status 0 the offline error shows only when there is no network.
            if (!NetworkUtils.isConnected()) {
                ConnectionManager.ConnectionHolder.getInstance().setManualClose(false);
                if (!getView().isStatusVisible()) {
                    getView().showNetworkErrorText();
                }
            }
        }
        if (websocketStatus == 2 && DebugConfig.isDebug()) {
            LogUtils.iTag(TAG, "Websocket status: NORMAL");
        }
        if (websocketStatus == 1 && DebugConfig.isDebug()) {
            LogUtils.iTag(TAG, "Websocket status: HANDSHAKING");
        }

    }

    /**
     * update chat observer.
     */
    @Override
    public void updateLiveDataObserver() {
        // Re-registers the same observer objects; LiveData accepts the same observer again for the
        // same owner.
        MessageBoxActivity activity = (MessageBoxActivity) getView().getActivity();
        activity.viewModel.getChatList().observe(getView().getActivity(), chatListObserver);
        activity.viewModel.getUnreadCount().observe(getView().getActivity(), unreadCountObserver);
    }

    public final <TH extends ThreadUtils.Task> void runTask(TH task) {
        // Runs at priority 10 on the IO thread pool.
        ThreadUtils.executeByIo(task, 10);
    }

}
