/*
 * Turns the item view, which must be a RecyclerView, into a horizontal hot-topic carousel that
 * advances on its own. bindData sets a HotTopicAdapter and schedules message 0; each message moves
 * to the item after the first visible one, wrapping at the end, and schedules the next, forming a
 * loop. The attach listener stops that loop when the view leaves the window and restarts it on
 * return if there is data. The nested snap helper limits a fling to a single item from the current
 * one.
 */
package com.tormetec.bbs.adapter.viewHolder;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.http.bean.bbs.HotTopicBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.tormetec.bbs.adapter.HotTopicAdapter;

import java.util.List;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final RecyclerView hotTopicRv;
    private final LinearLayoutManager linearLayoutManager;
    private final Context context;
    private List<HotTopicBean> hotTopicBeanList;
    /**
     * The delay in milliseconds between automatic advances, also used for the first one after bind
     * or attach.
     */
    private long mDelayTime = 3000;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the holder, so the
     * holder must be created on a thread that has one.
     */
    private Handler mHandler = new InnerHandler();

    public RecyclerViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The cast throws if the view passed in is not a RecyclerView.
        hotTopicRv = (RecyclerView) itemView;
        hotTopicRv.setLayoutManager(linearLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(hotTopicRv);
        hotTopicRv.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Clearing first keeps a detach and re-attach from leaving two loops running.
                mHandler.removeMessages(0);
                // Restarts only when there is data, because with an empty list the loop would stop
                // at its first message anyway.
                if (ArrayUtil.hasData(RecyclerViewHolder.this.hotTopicBeanList)) {
                    mHandler.sendEmptyMessageDelayed(0, mDelayTime);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mHandler.removeMessages(0);
            }
        });
    }

    public void bindData(List<HotTopicBean> hotTopicBeanList) {
        // The list is stored even when empty, so a message still pending sees size 0 and stops the
        // loop.
        this.hotTopicBeanList = hotTopicBeanList;
        if (!ArrayUtil.hasData(hotTopicBeanList)) {
            return;
        }
        hotTopicRv.setAdapter(new HotTopicAdapter(context, hotTopicBeanList));
        // Every bind with data drops any pending message and posts a new one, and each message posts
        // the next one. Binding twice therefore still runs a single advance loop.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, mDelayTime);
    }

    /**
     * Scrolls to the position if it is outside the visible range. If it is visible, scrollBy moves
     * by that child's left, which is a horizontal offset.
     */
    private void moveToPosition(RecyclerView MRecyclerView, int position) {
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            MRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // Visible children are laid out in order, so the child index is the offset from the
            // first visible item: with first 2 and position 3, child 1 is used.
            int left = MRecyclerView.getChildAt(position - firstItem).getLeft();
            MRecyclerView.scrollBy(left, 0);
        } else {
            MRecyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Makes each fling land one item from the current page, whatever its speed.
     */
    private class PagerSnapHelper extends LinearSnapHelper {
        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            int targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);

            final View currentView = findSnapView(layoutManager);

            // With no target or no snap view, the base class's answer is used unchanged.
            if (targetPos == RecyclerView.NO_POSITION || currentView == null) {
                return targetPos;
            }

            int currentPosition = layoutManager.getPosition(currentView);

            // The casts hold because the constructor always installs a LinearLayoutManager.
            int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

            // A forward fling restarts from the first visible item and a backward fling from the
            // last. With snap view 5, visible 4 to 6 and target 9, the start becomes 4 and the
            // result is 5; with target 2, the start becomes 6 and the result is 5. A target equal
            // to the current position skips both steps and is returned as is.
            if (targetPos < currentPosition) {
                currentPosition = last;
            } else if (targetPos > currentPosition) {
                currentPosition = first;
            }

            if (targetPos < currentPosition) {
                currentPosition--;
            } else if (targetPos > currentPosition) {
                currentPosition++;
            }

            return currentPosition;
        }
    }

    private class InnerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // An empty or null list ends the loop, since no next message is posted.
            if (ArrayUtil.size(hotTopicBeanList) > 0) {
                // Wraps to the start: with 5 topics and first visible 4, the index is (4 + 1) % 5
                // = 0.
                int index = (((LinearLayoutManager) hotTopicRv.getLayoutManager()).findFirstVisibleItemPosition() + 1) % ArrayUtil.size(hotTopicBeanList);
                moveToPosition(hotTopicRv, index);
                // Each message schedules the next, which keeps the carousel moving until the view
                // detaches or the list is emptied.
                sendEmptyMessageDelayed(0, mDelayTime);
            }
        }
    }
}
