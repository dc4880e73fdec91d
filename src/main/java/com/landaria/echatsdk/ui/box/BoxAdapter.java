/*
 * Adapts a list of ChatItem for the message box screen. It keeps a tag string and a weak reference
 * to the owning MessageBoxActivity, and it holds one ViewBinderHelper for the swipe views of all
 * rows. That helper's state is saved into and restored from a Bundle.
 */
package com.landaria.echatsdk.ui.box;

import android.os.Bundle;

import com.landaria.echatsdk.core.base.rv.BaseItemAdapter;
import com.landaria.echatsdk.core.base.view.ViewBinderHelper;
import com.landaria.echatsdk.sdk.pro.ChatItem;

import java.lang.ref.WeakReference;

/**
 * A simple RecyclerView.Adapter classes
 *
 */
public class BoxAdapter extends BaseItemAdapter<ChatItem> {

    //Ui相关

    public final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    public String echatTag;

    /**
     * Weak, so the adapter does not keep the activity alive; getActivity can return null once the
     * activity is collected.
     */
    public WeakReference<MessageBoxActivity> activityRef;

    public BoxAdapter(MessageBoxActivity activity) {
        // Defaults to hasStableIds false.
        this(false, activity);
    }

    public void setEchatTag(String echatTag) {
        this.echatTag = echatTag;
    }

    public String getEchatTag() {
        return echatTag;
    }

    public BoxAdapter(boolean hasStableIds, MessageBoxActivity activity) {
        super(hasStableIds);
        this.activityRef = new WeakReference<>(activity);

        viewBinderHelper.setOpenOnlyOne(true);
    }

    public MessageBoxActivity getActivity() {
        return activityRef.get();
    }

    /**
     * save the recovery state of SwipeView
     *
     * @param outState 状态
     */
    public void saveViewStates(Bundle outState) {
        // Pair with restoreViewStates using the same Bundle to bring back the swipe state of each
        // row.
        viewBinderHelper.saveStates(outState);
    }

    /**
     * restore the recovery state of SwipeView
     *
     * @param inState 状态
     */
    public void restoreViewStates(Bundle inState) {
        viewBinderHelper.restoreStates(inState);
    }

}
