package com.telvatia.pelsavel.view.pullrefreshlistview;

public abstract class PullToRefreshBase<T extends android.view.View> extends android.widget.LinearLayout {
}
