package com.telvatia.pelsavel.view.pullrefreshlistview;

public class PullToRefreshListView extends PullToRefreshBase<android.widget.ListView> {
}
