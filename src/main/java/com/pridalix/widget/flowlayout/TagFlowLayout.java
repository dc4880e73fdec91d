/*
 * Fills itself from a TagAdapter. setAdapter registers this layout as the adapter's change
 * listener and builds the tags, and each later onChanged rebuilds them all from scratch. Tags are
 * added in adapter order and then arranged by FlowLayout's row wrapping. Tag clicks reach
 * OnTagClickListener only for views that had no click listener of their own.
 */
package com.pridalix.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 由 TagAdapter 提供标签的流式布局，点击标签时回调 OnTagClickListener
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        // The adapter must not be null, because it is used before the null check in changeAdapter.
        // The adapter keeps only one listener, so giving it to a second layout moves its updates
        // there.
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Each rebuild removes every current child, including any view added by other means.
        removeAllViews();
        if (mTagAdapter == null) {
            return;
        }
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            // A null view skips that position; later tags keep their own adapter positions.
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            if (tagView == null) {
                continue;
            }
            // A reused view that is still attached is detached first, since addView throws for a
            // view that already has a parent.
            if (tagView.getParent() != null) {
                ((ViewGroup) tagView.getParent()).removeView(tagView);
            }
            addView(tagView);
            // 标签自己没有点击事件时，点击回调 OnTagClickListener
            if (!tagView.hasOnClickListeners()) {
                tagView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so setting it after setAdapter still
                        // works; the boolean it returns is not used.
                        if (mOnTagClickListener != null) {
                            mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                        }
                    }
                });
            }
        }
    }
}
