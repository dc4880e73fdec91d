/* Stand-in for the E-Chat SDK's Matisse fork (com.echat.matisse, not served): keeps the picker settings it is handed;
   forResult opens nothing (no picker here) and leaves the request in lastRequest for a test to read. */
package com.echat.matisse;

import com.echat.matisse.engine.ImageEngine;
import com.echat.matisse.filter.Filter;
import com.echat.matisse.listener.OnMaxFileSizeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {

    public static SelectionCreator lastRequest;

    public final Set<MimeType> mimeTypes;
    public final boolean mediaTypeExclusive;
    public final List<Filter> filters = new ArrayList<>();
    public int themeId;
    public boolean capture;
    public boolean countable;
    public int gridExpectedSize;
    public int orientation;
    public float thumbnailScale;
    public boolean originalable;
    public boolean autoHideToolbar;
    public ImageEngine imageEngine;
    public long maxFileSize;
    public OnMaxFileSizeListener onMaxFileSizeListener;
    public int maxSelectable = 1;
    public int maxImageSelectable;
    public int maxVideoSelectable;
    public int requestCode = -1;

    SelectionCreator(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.mimeTypes = mimeTypes;
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator theme(int themeId) {
        this.themeId = themeId;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        this.capture = enable;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    /**
     * A null filter goes into the list as is in this stub, whereas Matisse rejects it with an
     * IllegalArgumentException.
     */
    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        this.gridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /**
     * Any scale is kept here, whereas Matisse throws for one outside (0, 1].
     */
    public SelectionCreator thumbnailScale(float scale) {
        this.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        this.originalable = enable;
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        this.autoHideToolbar = enable;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator maxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
        return this;
    }

    public SelectionCreator setOnMaxFileSizeListener(OnMaxFileSizeListener listener) {
        this.onMaxFileSizeListener = listener;
        return this;
    }

    /**
     * No check here, whereas Matisse throws for a value below one and also throws if
     * per-media-type limits were already set.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator maxSelectablePerMediaType(int maxImageSelectable, int maxVideoSelectable) {
        this.maxImageSelectable = maxImageSelectable;
        this.maxVideoSelectable = maxVideoSelectable;
        return this;
    }

    public void forResult(int requestCode) {
        this.requestCode = requestCode;
        lastRequest = this;
    }
}
