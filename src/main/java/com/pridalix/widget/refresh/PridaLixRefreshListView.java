/*
 * Hosts a pull-down refresh header stacked above a RecyclerView, and wraps the caller's adapter so
 * that a load-more footer can be appended. dispatchTouchEvent turns downward drags at the top of
 * the list into header height changes. On release, value animators either settle the header at
 * refreshHeight and call RefreshListListener.refresh(), or collapse it. A scroll listener calls
 * loadMoer() once the list comes to rest on its last item after an upward swipe, and isLoadMoreing
 * locks out further calls until notifyDataSetChanged clears it. FOOTER_TYPE and isLoadMoreing
 * together decide what the footer shows.
 */
package com.pridalix.widget.refresh;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telvatia.pelsavel.util.android.DensityUtil;
import com.telvatia.pelsavel.widget.R;
import com.pridalix.widget.refresh.adapter.FooterLoadingView;

/**
 * 下拉刷新上啦加载原件,且只能嵌套recyclerview
 */
public class PridaLixRefreshListView extends ViewGroup {

    private Context mContext;
    /**
     * Only read in computeScroll; it moves this view's own scroll offset, not the header height.
     */
    private Scroller mScroller;
    private RecyclerView mRecyclerView;
    private PridalixHeaderView mHeaderView;
    /**
     * Upper bound for the header height during a drag; the header never grows past this value.
     */
    private int mHeadHeight;

    /**
     * Touch coordinates of the gesture's start point; downY is moved during ACTION_MOVE to
     * re-anchor the drag.
     */
    int downX, downY;
    /**
     * Half the vertical finger travel since downY, so the header grows at half the finger's speed.
     */
    int diValue;

    private RecyclerView.LayoutManager mLayoutManager;
    private RefreshAdapter mAdapter;
    private final int ANIMATION_TIME = 300;

    /**
     * When false, ACTION_MOVE skips all header handling and events pass straight to the
     * RecyclerView.
     */
    private boolean canRefresh = true;

    /**
     * Controls whether the wrapped adapter gets an extra footer item and whether reaching the end
     * triggers loadMoer().
     */
    private boolean canLoadMore = true;
    private int mLastVisibleItem;
    private int mFirstVisibleItem;
    /**
     * Load-more lock: while true, no new loadMoer() is fired from scrolling and the footer shows
     * the FOOTER_TYPE state instead of loading.
     */
    private boolean isLoadMoreing;

    /**
     * View type returned for positions past the wrapped data when there is no footer.
     */
    private final int NO_FOOTER = -11111111;


    /**
     * 显示到没有更多数据的footer
     */
    private final int FOOTER_SHOW_NO_DATA = 11;
    private final int FOOTER_SHOW_ERRO_NET = 12;
    private final int FOOTER_SHOW_LOADING = 13;
    /**
     * Starts at 0, which matches none of the footer constants, so a locked footer changes nothing
     * until one of the show methods sets it.
     */
    private int FOOTER_TYPE;
    private boolean isShowFooter = true;
    /**
     * -1 means no custom background has been set for the footer's no-data view.
     */
    private int noDataColor = -1;

    private OnRecyclerViewScrollListenrer mRecyclerViewScrollListenrer;

    /**
     * Header height recorded by the last qualifying move, clamped to 0..mHeadHeight; ACTION_UP
     * animates from this value.
     */
    int headViewMoveY;
    /**
     * 是否显示头部View
     */
    private boolean isShowHeaderView;

    /**
     * Header height at which a release starts a refresh, and where the header rests while
     * refreshing.
     */
    private int refreshHeight;

    private RefreshListListener mListener;

    /**
     * 是否是刷新状态
     */
    private boolean isRefreshing;

    //上一次事件时header是否处于显示状态
    private boolean lastShowTop = false;

    //Header向下移动过程中，小圆圈需要的位置偏移量 --0-1
    float headCircleOffset;
    /**
     * Flags for the first five adapter positions; when set, a GridLayoutManager gives that
     * position the full span count.
     */
    private boolean firstIsFill;
    private boolean secondIsFill;
    private boolean thirdIsFill;
    private boolean fourthIsFill;
    private boolean fifthIsFill;

    public PridaLixRefreshListView(Context context) {
        super(context);
        init(context);
    }

    public PridaLixRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PridaLixRefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Measures every child with the parent's specs and stacks their heights, so the measured
     * height is header height plus list height; with the header at height 0 it equals the list's
     * height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childHeight = child.getMeasuredHeight();
            height += childHeight;
        }
        setMeasuredDimension(widthSize, height);
    }

    /**
     * Stacks children top to bottom starting at the top padding.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child 0 is the header, centred horizontally; the other children start at the left
            // padding.
            if (i == 0) {
                int offsetH = (getMeasuredWidth() / 2) - (child.getMeasuredWidth() / 2);
                child.layout(offsetH, top, offsetH + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            } else {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            top += child.getMeasuredHeight();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // mHeaderView already exists here because every constructor calls init before inflation
        // finishes.
        mHeaderView.setTipPullText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 初始化recyclerview
     */
    private void init(Context context) {
        mContext = context;
        mScroller = new Scroller(mContext);
        //设置最大高度
        mHeadHeight = DensityUtil.dp2px(80);
        refreshHeight = DensityUtil.dp2px(40);

        // The header starts at height 0, which is the collapsed state; its height is what the drag
        // and the animators change.
        LayoutParams headerLp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        LayoutParams recyclerLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);


        mHeaderView = new PridalixHeaderView(mContext);
        mHeaderView.showTopText(false);

        mRecyclerView = new RecyclerView(mContext);

        mHeaderView.setLayoutParams(headerLp);
        mRecyclerView.setLayoutParams(recyclerLp);

        // Scroll events feed load-more detection and are forwarded to any
        // OnRecyclerViewScrollListenrer.
        mRecyclerView.setOnScrollListener(recyclerListener);


        // Order matters: onLayout and onMeasure treat child 0 as the header and stack the list
        // below it.
        addView(mHeaderView);
        addView(mRecyclerView);
    }

    /**
     * Each frame, copies the Scroller's current position into this view's scroll offset and asks
     * for another frame while the Scroller is still running.
     */
    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * Intercepts touches before the RecyclerView sees them, so the header can grow while the list
     * sits at its top. The header's height is the shared state: it decides whether the current
     * event is cancelled, swallowed or passed down.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getChildAt(0) is null while the RecyclerView has no laid-out children, and the move
        // branch treats that as the list being at its top.
        View childAt = mRecyclerView.getChildAt(0);
        // Read before the switch so the top check uses the layout manager's current first visible
        // position.
        int firstLastView = findFirstLastView(0);
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records whether the header was already open when the gesture started, for the
                // cancel/restart logic below.
                lastShowTop = mHeaderView.getLayoutParams().height > 0;
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canRefresh && !isRefreshing) {
                    // Example: downY 300, y 400 gives diValue 50.
                    diValue = (y - downY) / 2;
                    LayoutParams layoutParams = mHeaderView.getLayoutParams();
                    if (diValue > 0) {
                        //header已显示 或 RecyclerView滑动到顶端
                        if (layoutParams.height > 0 || (firstLastView == 0 && (childAt == null || childAt.getTop() == 0))) {
                            //不是正在刷新中 且 滑动的距离处于刷新中限定内才走
                            if (!isRefreshing) {
                                // A drag beyond mHeadHeight doesn't update the header; the else
                                // branch re-anchors downY instead.
                                if (diValue <= mHeadHeight) {
                                    isShowHeaderView = true;
                                    headViewMoveY = diValue;
                                    if (headViewMoveY < 0) {
                                        headViewMoveY = 0;
                                    }
                                    if (headViewMoveY > mHeadHeight) {
                                        headViewMoveY = mHeadHeight;
                                    }

                                    layoutParams.height = headViewMoveY;
                                    mHeaderView.setLayoutParams(layoutParams);
                                    //刷新高度内 执行额外动画
                                    if (diValue <= refreshHeight) {
                                        // Maps the drag to 0..1 for the header's circle; with
                                        // refreshHeight 40 and diValue 20 the offset is 0.5.
                                        headCircleOffset = (float) diValue / (float) refreshHeight;
                                        mHeaderView.setCircle(headCircleOffset);
                                        mHeaderView.setTipPullText();
                                    }//当大于刷新高度显示刷新状态
                                    else {
                                        // Past refreshHeight the circle is drawn full, since
                                        // releasing here will start a refresh.
                                        mHeaderView.showLoading(false);
                                        headCircleOffset = 1.0f;
                                        mHeaderView.setCircle(1.0f);
                                    }
                                } else {
                                    // Re-anchors so the next move computes exactly mHeadHeight:
                                    // with y 500 and mHeadHeight 160, downY becomes 180 and (500 -
                                    // 180) / 2 = 160.
                                    downY = y - (mHeadHeight * 2);
                                }
                            }
                            //正在刷新走此流程
                            else {
                                if (diValue <= refreshHeight) {
                                    if (childAt.getTop() == 0) {
                                        isShowHeaderView = true;
                                        headViewMoveY = diValue;
                                    }
                                    //启动下拉，但是在刷新的时候不在最顶端，top！=0,不显示，不影响刷新

                                }
                            }
                        } else {
                            //未到顶端时以当前位置作为下拉起点
                            downY = y;
                        }
                    } else {
                        // An upward drag closes the header at once and clears the values ACTION_UP
                        // would animate from.
                        if (layoutParams.height > 0) {
                            layoutParams.height = 0;
                            mHeaderView.setLayoutParams(layoutParams);
                        }
                        isShowHeaderView = false;
                        headViewMoveY = 0;
                    }
                    // While the header is open, the RecyclerView must not scroll with the same
                    // finger.
                    if (layoutParams.height > 0) {
                        // On the first move that opens the header, a CANCEL is sent down so the
                        // RecyclerView ends its own gesture.
                        if (!lastShowTop) {
                            ev.setAction(MotionEvent.ACTION_CANCEL);    //headerView弹出时取消RecyclerView的touch
                            lastShowTop = true;
                            return super.dispatchTouchEvent(ev);
                        }
                        lastShowTop = true;
                        // Later moves with the header open are consumed here and never reach the
                        // RecyclerView.
                        return false;
                    } else {
                        // When the header closes again mid-gesture, this move is rewritten as DOWN
                        // so the RecyclerView starts a new gesture from this point.
                        if (lastShowTop) {
                            ev.setAction(MotionEvent.ACTION_DOWN);  //headerView收起时重置RecyclerView的touch
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only gestures that actually dragged the header animate on release; taps and
                // plain list scrolls skip this.
                if (isShowHeaderView) {
                    isShowHeaderView = false;
                    if (!isRefreshing) {
                        startHeadAnimator(headViewMoveY);
                    } else {
                        finishHeadAnimation(headViewMoveY, refreshHeight);
                    }
                }
                break;
        }
        // Keeps lastShowTop in step with the header for the next event, including events that
        // return from the switch.
        lastShowTop = mHeaderView.getLayoutParams().height > 0;
        return super.dispatchTouchEvent(ev);
    }

    /**
     * HeadView显示动画
     *
     * @param oldHeight headview的高度
     */
    private void startHeadAnimator(int oldHeight) {
        // Released at or above refreshHeight, the header settles at refreshHeight and a refresh
        // starts; below it, the header collapses. Example: refreshHeight 40, release at 55
        // animates 55 to 40; release at 30 animates 30 to 0.
        ValueAnimator valueAnimator;
        // isRefreshing is set before the animation runs, so ACTION_MOVE ignores drags during the
        // settle and the refresh.
        if (oldHeight >= refreshHeight) {
            isRefreshing = true;
            valueAnimator = ValueAnimator.ofInt(oldHeight, refreshHeight);
        } else {
            valueAnimator = ValueAnimator.ofInt(oldHeight, 0);
        }
        // The header's own LayoutParams object is changed and reapplied each frame, so its height
        // follows the animated value.
        final LayoutParams params = mHeaderView.getLayoutParams();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();

                params.height = value;

                mHeaderView.setLayoutParams(params);
            }
        });

        // Only the refresh path gets a listener: loading shows at animation start, and refresh()
        // runs once the header has settled.
        if (oldHeight >= refreshHeight) {
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mHeaderView.showLoading(true);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mListener != null) {
                        mListener.refresh();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        valueAnimator.setDuration(ANIMATION_TIME);
        valueAnimator.start();
    }

    /**
     * 执行刷新完成动画
     */
    public void compeletRefresh() {
        // Does nothing unless a refresh is in progress, so repeated calls are harmless.
        if (isRefreshing) {
            finishHeadAnimation(refreshHeight, 0);
            // Cleared after start(); the frame that reaches 0 runs later and sees isRefreshing
            // false, so the header resets to its pull text.
            isRefreshing = false;
        }
    }

    /**
     * 设置headview移动到刷新高度出现刷新动画停止动画
     */
    private void finishHeadAnimation(final int start, final int end) {
        // Animates the header height from start to end over ANIMATION_TIME.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        final LayoutParams params = mHeaderView.getLayoutParams();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                params.height = value;
                mHeaderView.setLayoutParams(params);
                // The header returns to its idle look only on the final frame, and only when no
                // refresh is in progress.
                if (value == end && !isRefreshing) {
                    mHeaderView.showLoading(false);
                    mHeaderView.setTipPullText();
                }
            }
        });
        valueAnimator.setDuration(ANIMATION_TIME);
        valueAnimator.start();
    }



    /**
     * Caches first and last visible adapter positions and returns the first for type 0, anything
     * else for the last; with no layout manager set, the previous cached values are returned.
     */
    private int findFirstLastView(int type) {
        if (mLayoutManager instanceof LinearLayoutManager) {
            mLastVisibleItem = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
            mFirstVisibleItem = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
        } else if (mLayoutManager instanceof GridLayoutManager) {
            mLastVisibleItem = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
            mFirstVisibleItem = ((GridLayoutManager) mLayoutManager).findFirstCompletelyVisibleItemPosition();
        } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            // For a staggered grid, each span reports its own last visible position and the
            // largest one is taken.
            int[] arrayMaxPositions = new int[((StaggeredGridLayoutManager) mLayoutManager).getSpanCount()];
            ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(arrayMaxPositions);
            mLastVisibleItem = findMax(arrayMaxPositions);

            // The same array is reused to receive first positions, and span 0's entry is used as
            // the first visible item.
            mFirstVisibleItem = ((StaggeredGridLayoutManager) mLayoutManager).findFirstVisibleItemPositions(arrayMaxPositions)[0];
        }
        if (type == 0) {
            return mFirstVisibleItem;
        } else {
            return mLastVisibleItem;
        }
    }

    /**
     * A null manager is ignored; call this before setAdapter, or setAdapter installs a vertical
     * LinearLayoutManager.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager != null) {
            mLayoutManager = layoutManager;
            mRecyclerView.setLayoutManager(mLayoutManager);
        }

    }

    /**
     * The given adapter is wrapped, not set directly, so a footer can be added; the wrapper passes
     * the caller's view types through unchanged.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mLayoutManager == null) {
            mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(mLayoutManager);
        }
        mAdapter = new RefreshAdapter(adapter);
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Clears the load-more lock so the next scroll to the end can fire loadMoer() again.
     */
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            isLoadMoreing = false;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * isLoadMoreing is cleared only when islastPage is false; otherwise the current load-more lock
     * is kept.
     */
    public void notifyDataSetChanged(boolean islastPage) {
        if (mAdapter != null) {
            if (!islastPage) {
                isLoadMoreing = false;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示没有更多数据,是否还加载更多不显示加载中了
     */
    public void showNoMoreData() {
        // Locks load-more and shows the no-data footer; setAdapter must have been called first
        // because mAdapter is used without a check.
        FOOTER_TYPE = FOOTER_SHOW_NO_DATA;
        isLoadMoreing = true;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 显示重新刷新
     */
    public void showErroNet() {
        // Locks load-more and shows the network-error footer, whose reload click starts a new
        // load; also requires setAdapter first.
        FOOTER_TYPE = FOOTER_SHOW_ERRO_NET;
        isLoadMoreing = true;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Tracks the last scroll direction, and when scrolling stops, fires a single loadMoer() once
     * the end of the list is visible.
     */
    RecyclerView.OnScrollListener recyclerListener = new RecyclerView.OnScrollListener() {
        // True when the most recent onScrolled had dy > 0, which means the content moved up toward
        // its end.
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (mRecyclerViewScrollListenrer != null) {
                mRecyclerViewScrollListenrer.onScrollStateChanged(recyclerView, newState);
            }
            // Load-more is checked only once scrolling comes to rest, not during a fling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!canLoadMore) {
                    return;
                }
                // getItemCount includes the footer when canLoadMore is on, so the footer itself
                // must be visible: 20 items plus footer make 21, and position 20 has to show.
                int lastVisible = findFirstLastView(1);
                // 当不滚动时
                if (lastVisible == mLayoutManager.getItemCount() - 1) {
                    //加载更多。
                    if (isSlidingToLast) {
                        // Setting the lock before calling the listener stops another idle event
                        // from firing a second load.
                        if (!isLoadMoreing) {
                            isLoadMoreing = true;
                            if (mListener != null) {
                                mListener.loadMoer();
                            }
                        }
                    }
                }

            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (mRecyclerViewScrollListenrer != null) {
                mRecyclerViewScrollListenrer.onScrolled(recyclerView, dx, dy);
            }
            // 根据dy的值判断是向上滑动还是向下，dy大于0 向上 否则向下滑
            if (dy > 0) {
                isSlidingToLast = true;
            } else {
                isSlidingToLast = false;
            }
        }
    };

    /**
     * Exposes the wrapped adapter's items at the same positions and, when canLoadMore is on, one
     * footer at the end.
     */
    private class RefreshAdapter extends RecyclerView.Adapter {

        RecyclerView.Adapter outAdapter;
        /**
         * A wrapped adapter view type equal to 11 would be created as a footer holder, so wrapped
         * types must avoid this value.
         */
        private static final int TYPE_FOOTER = 11;


        public RefreshAdapter(RecyclerView.Adapter adapter) {
            this.outAdapter = adapter;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Footer holders are inflated here and never reach the wrapped adapter.
            if (viewType == TYPE_FOOTER) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_refresh_footer, parent, false);
                setFooterViewLayout(view);
                return new FooterHolder(view);
            }
            // Each time a data holder is created, a span lookup is installed on a
            // GridLayoutManager: the flagged first five positions take the full span, and with
            // load-more on the last position (the footer) does as well.
            if (canLoadMore) {
                if (mLayoutManager instanceof LinearLayoutManager && mLayoutManager instanceof GridLayoutManager) {
                    ((GridLayoutManager) mLayoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (firstIsFill && position == 0) {
                                return ((GridLayoutManager) mLayoutManager).getSpanCount();
                            } else if (secondIsFill && position == 1) {
                                return ((GridLayoutManager) mLayoutManager).getSpanCount();
                            } else if (thirdIsFill && position == 2) {
                                return ((GridLayoutManager) mLayoutManager).getSpanCount();
                            } else if (fourthIsFill && position == 3) {
                                return ((GridLayoutManager) mLayoutManager).getSpanCount();
                            } else if (fifthIsFill && position == 4) {
                                return ((GridLayoutManager) mLayoutManager).getSpanCount();
                            } else {
                                //foot的
                                return isFooter(position) ? ((GridLayoutManager) mLayoutManager).getSpanCount() : 1;
                            }
                        }
                    });
                }
            } else {
                if (mLayoutManager instanceof GridLayoutManager) {
                    ((GridLayoutManager) mLayoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (firstIsFill && position == 0) {
                                return ((GridLayoutManager) mLayoutManager).getSpanCount();
                            } else if (secondIsFill && position == 1) {
                                return ((GridLayoutManager) mLayoutManager).getSpanCount();
                            } else if (thirdIsFill && position == 2) {
                                return ((GridLayoutManager) mLayoutManager).getSpanCount();
                            } else if (fourthIsFill && position == 3) {
                                return ((GridLayoutManager) mLayoutManager).getSpanCount();
                            } else if (fifthIsFill && position == 4) {
                                return ((GridLayoutManager) mLayoutManager).getSpanCount();
                            } else {
                                return 1;
                            }
                        }
                    });
                }
            }
            // Every view type other than the footer is created by the wrapped adapter.
            return outAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            //foot的
            if (holder instanceof FooterHolder) {
                ((FooterHolder) holder).loadMore();
            } else {
                // Positions pass through unchanged, since the footer comes after all wrapped
                // items.
                outAdapter.onBindViewHolder(holder, position);
            }
        }

        @Override
        public int getItemCount() {
            // The footer counts as one extra item only while load-more is enabled.
            if (canLoadMore) {
                return 1 + outAdapter.getItemCount();
            } else {
                return outAdapter.getItemCount();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Positions inside the wrapped data keep their own types; any later position is the
            // footer or NO_FOOTER.
            if (position < outAdapter.getItemCount()) {
                return outAdapter.getItemViewType(position);
            } else {
                if (canLoadMore) {
                    return TYPE_FOOTER;
                } else {
                    return NO_FOOTER;
                }
            }
        }

        /**
         * 当recyclerview为网格布局的时候.设置footerview填充一整行
         */
        private void setFooterViewLayout(View view) {
            // Makes the footer span a whole row: through a span lookup for grids, and through
            // full-span LayoutParams for staggered grids.
            if (mLayoutManager instanceof LinearLayoutManager) {
                // 如果是网格布局的话.让当前的footerview充满整行.
                if (mLayoutManager instanceof GridLayoutManager) {
                    ((GridLayoutManager) mLayoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (firstIsFill && position == 0) {
                                return ((GridLayoutManager) mLayoutManager).getSpanCount();
                            } else if (secondIsFill && position == 1) {
                                return ((GridLayoutManager) mLayoutManager).getSpanCount();
                            } else if (thirdIsFill && position == 2) {
                                return ((GridLayoutManager) mLayoutManager).getSpanCount();
                            } else if (fourthIsFill && position == 3) {
                                return ((GridLayoutManager) mLayoutManager).getSpanCount();
                            } else if (fifthIsFill && position == 4) {
                                return ((GridLayoutManager) mLayoutManager).getSpanCount();
                            } else {
                                //foot的
                                return isFooter(position) ? ((GridLayoutManager) mLayoutManager).getSpanCount() : 1;
                            }
                        }
                    });
                }
            } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
                // Replaces the inflated LayoutParams so the staggered layout places the footer
                // across all columns.
                StaggeredGridLayoutManager.LayoutParams layoutParams
                        = new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
            }
        }

        /**
         * True only for the last position: with 10 items and a footer, getItemCount is 11 and only
         * position 10 qualifies.
         */
        public boolean isFooter(int position) {
            //当position是列表的最后一项，那么就是底部
            if (position < getItemCount() && position >= (getItemCount() - 1)) {
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * Binds footer state from the outer view's fields, so each rebind picks up the latest
     * FOOTER_TYPE, lock and colour.
     */
    class FooterHolder extends RecyclerView.ViewHolder {

        private FooterLoadingView footerLoadingView;

        public FooterHolder(View itemView) {
            super(itemView);
            footerLoadingView = (FooterLoadingView) itemView.findViewById(R.id.footer_loading_view);
            // Retry: the footer switches to loading, rebinds, and asks the listener for more;
            // isLoadMoreing stays true, so the FOOTER_SHOW_LOADING branch draws the loading state.
            footerLoadingView.setReloadingClick(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        FOOTER_TYPE = FOOTER_SHOW_LOADING;
                        mAdapter.notifyDataSetChanged();
                        mListener.loadMoer();
                    }
                }
            });
        }

        /**
         * 上拉加载
         */
        public void loadMore() {
            // Hiding the footer only sets its inner loading view to GONE; the footer item stays in
            // the adapter.
            if (isShowFooter) {
                footerLoadingView.setVisibility(View.VISIBLE);
            } else {
                footerLoadingView.setVisibility(GONE);
            }
            // Without a listener no load can happen, so the footer's state is left untouched.
            if (mListener == null) {
                return;
            }
            // An unlocked footer always shows loading, because reaching it is what triggers the
            // next load.
            if (!isLoadMoreing) {
                footerLoadingView.showLoading();
            } else {
                // Locked: the footer shows whichever state was last set through FOOTER_TYPE.
                if (FOOTER_TYPE == FOOTER_SHOW_NO_DATA) {
                    footerLoadingView.showNoData();
                } else if (FOOTER_TYPE == FOOTER_SHOW_ERRO_NET) {
                    footerLoadingView.showNetError();
                } else if (FOOTER_TYPE == FOOTER_SHOW_LOADING) {
                    footerLoadingView.showLoading();
                }
            }

            // Applied only after setFooterNoDataBac has changed the value away from the -1
            // default.
            if (noDataColor != -1) {
                footerLoadingView.setNoDataViewBackground(noDataColor);
            }

        }

    }


    /**
     * recyclerview滑动监听事件
     */
    public interface OnRecyclerViewScrollListenrer {


        void onScrolled(RecyclerView recyclerView, int dx, int dy);


        void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }

    /**
     * Receives every scroll callback before load-more detection runs.
     */
    public void setOnRecyclerViewScrollListenrer(OnRecyclerViewScrollListenrer recyclerViewScrollListenrer) {
        mRecyclerViewScrollListenrer = recyclerViewScrollListenrer;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 为false时不能使用下拉刷新
     */
    public void setCanRefresh(boolean isCan) {
        // Affects only later drags; a header that is open or refreshing is left alone.
        canRefresh = isCan;
    }

    /**
     * 为false时不能使用上拉加载
     */
    public void setCanLoadMore(boolean isCan) {
        // Rebinding adds or removes the footer item, since getItemCount and getItemViewType read
        // this flag.
        canLoadMore = isCan;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置网格布局下第一项是否占满整行
     */
    public void setFirstIsFill(boolean isFill) {
        // Read lazily by the span lookup; it takes effect on the next layout pass and triggers no
        // refresh itself.
        firstIsFill = isFill;
    }

    public void setSecondIsFill(boolean isFill) {
        secondIsFill = isFill;
    }

    public void setThirdIsFill(boolean isFill) {
        thirdIsFill = isFill;
    }

    public void setFourthIsFill(boolean isFill) {
        fourthIsFill = isFill;
    }

    public void setFifthIsFill(boolean isFill) {
        fifthIsFill = isFill;
    }

    /**
     * Requires setAdapter first, since it rebinds without a null check.
     */
    public void setFooterNoDataBac(int bacColor) {
        noDataColor = bacColor;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Hiding the footer also sets the load-more lock, so scrolling to the end won't call
     * loadMoer() until a notifyDataSetChanged call clears it.
     */
    public void isShowFooter(boolean isShow) {
        this.isShowFooter = isShow;

        if(!isShow){
            isLoadMoreing = true;
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Returns the largest entry; the array must hold at least one value, which a span count of one
     * or more gives.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Callbacks for the two actions: refresh() after the header settles at refreshHeight,
     * loadMoer() when the list end is reached or retry is tapped.
     */
    public interface RefreshListListener {

        void refresh();

        void loadMoer();
    }

    /**
     * With no listener, releases still animate but nothing is loaded, and the footer keeps its
     * current state.
     */
    public void setRefreshListener(RefreshListListener listener) {
        mListener = listener;
    }
}
