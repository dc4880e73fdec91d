/* Stand-in for lzy's view-core HeaderScrollHelper (not served): only the container interface the callers implement. */
package com.lzy.widget;

import android.view.View;

public class HeaderScrollHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }
}
