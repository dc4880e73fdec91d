/*
 * Drives the message box screen's widgets. The constructor builds a BoxAdapter over the hosting
 * MessageBoxActivity, sets it on a vertical RecyclerView, and makes taps on the status line go to
 * the BoxPresenter's error handler. showNoChat and showChatList switch the list and the empty text
 * as a pair. The three status texts share one TextView through showStatus, so the last call wins
 * until hideStatus. The constructor looks its views up by id, so the activity's layout must
 * already be inflated, and the activity must be a MessageBoxActivity or the cast throws.
 */
package com.landaria.echatsdk.ui.box;

import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.base.mvp.BaseView;

/**
 * The message box screen: the list of chats, a status line for the connection and an empty text.
 */
public class BoxView extends BaseView<BoxView> {
    private final BoxAdapter adapter;
    private final RecyclerView listView;
    private final TextView statusView;
    private final TextView emptyView;

    public BoxView(FragmentActivity activity) {
        super(activity);
        adapter = new BoxAdapter((MessageBoxActivity) activity);
        listView = activity.findViewById(R.id.echat_box_list);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.setAdapter(adapter);
        statusView = activity.findViewById(R.id.echat_box_status);
        emptyView = activity.findViewById(R.id.echat_box_empty);
        statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is fetched when the tap happens, not in the constructor, so it
                // only has to exist by the time the user taps.
                getPresenter(BoxPresenter.class).errorClickHandle();
            }
        });
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public boolean createMenu(Menu menu) {
        return false;
    }

    public boolean prepareMenu(Menu menu) {
        return false;
    }

    public BoxAdapter getAdapter() {
        return adapter;
    }

    /**
     * A count above zero is formatted into the unread title, so 3 puts 3 into that string; zero or
     * a negative count gives the plain title.
     */
    public void setUnreadTitle(int count) {
        setTitle(count > 0 ? getActivity().getString(R.string.echat_box_title_unread, count)
                : getActivity().getString(R.string.echat_box_title));
    }

    public void showNoChat() {
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    public void showChatList() {
        emptyView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    public void showNetworkErrorText() {
        showStatus(R.string.echat_box_network_error);
    }

    public void showConnecting() {
        showStatus(R.string.echat_box_connecting);
    }

    public void showNetworkError() {
        showStatus(R.string.echat_box_connect_fail);
    }

    /**
     * The three status methods share this helper. It sets the string resource and then makes the
     * line visible, which replaces any text shown before.
     */
    private void showStatus(int text) {
        statusView.setText(text);
        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * True after any show call until hideStatus runs.
     */
    public boolean isStatusVisible() {
        return statusView.getVisibility() == View.VISIBLE;
    }

    public void hideStatus() {
        statusView.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
