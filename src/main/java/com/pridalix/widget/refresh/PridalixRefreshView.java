/*
 * Adds a pull-to-refresh header above a scrollable child in a vertical LinearLayout.
 * onFinishInflate takes the first inflated child as the scroll target and inserts a zero-height
 * header at index 0. onMeasure then adds the header height to the given exact height.
 * dispatchTouchEvent grows the header by half the vertical finger travel while
 * RefreshViewHelper.isTop reports the target at its top; on release, showScrollAnim either
 * collapses the header or settles it at mMinHeadHeight and starts a refresh. isRefreshing is set
 * by startRefresh or by that release animation and cleared only through completeRefresh; while it
 * is set, touches pass straight through.
 */
package com.pridalix.widget.refresh;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.telvatia.pelsavel.util.android.DensityUtil;
import com.telvatia.pelsavel.widget.R;

public class PridalixRefreshView extends LinearLayout {

    /**
     * Duration in milliseconds shared by the release animation and the collapse animation.
     */
    private static int ANIM_TIME = 300;
    /**
     * Child whose top position decides whether a drag may open the header; taken from the first
     * child at inflation or set by setScrollView.
     */
    private View mScrollView;

    private int mDownX;
    private int mCurrentX;
    private int mDownY;
    private int mCurrentY;
    /**
     * Direction is decided once per gesture: firstMove stays true until the finger leaves a 10 px
     * square around the down point, and isVerticalMove turns false if that first clear move was
     * more horizontal than vertical.
     */
    private boolean isVerticalMove = true;
    private boolean firstMove = false;

    private PridalixHeaderView mHeaderView;

    private boolean mShowHeadText;
    private boolean mCanRefresh = true;
    private OnRefreshListener mOnRefreshListener;

    private int mTouchSlop;
    private VelocityTracker mVelocityTracker;
    private int mMinimumVelocity;
    private int mMaximumVelocity;

    private int mMinHeadHeight;
    private int mMaxHeadHeight;
    private boolean isRefreshing = false;
    /**
     * Becomes true once vertical travel from the down point reaches 10 px; until then every move
     * goes to the children unchanged.
     */
    private boolean mCanIntercept = false;
    /**
     * Whether the header had height after the previous event; comparing it with the current height
     * shows when the header just opened or just closed, so the children can be sent CANCEL or a
     * fresh DOWN.
     */
    private boolean lastShowTop = false;

    public interface OnRefreshListener{
        void onTopRefresh();
    }

    public PridalixRefreshView(Context context){
        this(context, null);
    }

    public PridalixRefreshView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public PridalixRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PridalixRefreshView);
        mShowHeadText = typedArray.getBoolean(R.styleable.PridalixRefreshView_show_head_text, false);
        typedArray.recycle();
        setOrientation(VERTICAL);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read before the header is added at index 0, which would otherwise become child 0.
        if(this.getChildCount() > 0){
            mScrollView = getChildAt(0);
        }
        mHeaderView = new PridalixHeaderView(getContext());
        mHeaderView.showTopText(mShowHeadText);
        // A zero height keeps the header hidden until a drag or a refresh sets its layout height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0);
        addView(mHeaderView, 0, layoutParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(mHeaderView != null){
            // The header height is forced on top of the given height rather than taken from it, so
            // the space below the header keeps the size the parent offered.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + mHeaderView.getLayoutParams().height,MeasureSpec.EXACTLY));
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // While a refresh runs or refreshing is disabled, events take the normal dispatch path
            // with no header handling.
            if(isRefreshing || !mCanRefresh){
                return super.dispatchTouchEvent(event);
            }
            // Every event of a gesture goes into the tracker so the release velocity can be
            // measured.
            obtainVelocityTracker(event);

            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN: {
                    // Records whether the header was already open when the gesture began, and
                    // resets direction detection and the 10 px threshold.
                    lastShowTop = mHeaderView.getLayoutParams().height > 0;
                    mDownX = mCurrentX = x;
                    mDownY = mCurrentY = y;
                    isVerticalMove = true;
                    firstMove = true;
                    mCanIntercept = false;
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    // Once a gesture is judged horizontal, the rest of it is left entirely to the
                    // children.
                    if(!isVerticalMove){
                        lastShowTop = mHeaderView.getLayoutParams().height > 0;
                        return super.dispatchTouchEvent(event);
                    }
                    if(firstMove){
                        int disX = Math.abs(x - mDownX);
                        int disY = Math.abs(y - mDownY);
                        // Example: a first move of 15 px across and 4 px down leaves the 10 px
                        // square with disY < disX, so the gesture is treated as horizontal.
                        if(disX > 10 || disY > 10){
                            firstMove = false;
                            if(disY < disX){
                                isVerticalMove = false;
                            }
                        }
                    }
                    if(!mCanIntercept){
                        int disY = Math.abs(y - mDownY);
                        // Under 10 px of vertical travel, the move goes to the children as usual.
                        if(disY < 10){
                            lastShowTop = mHeaderView.getLayoutParams().height > 0;
                            return super.dispatchTouchEvent(event);
                        }else{
                            mCanIntercept = true;
                        }
                    }
                    LinearLayout.LayoutParams headLayoutParams = (LayoutParams) mHeaderView.getLayoutParams();
                    // The header follows the finger only when it is already open or the child is
                    // at its top; otherwise the move scrolls the child.
                    if(headLayoutParams.height > 0 || RefreshViewHelper.isTop(mScrollView)){
                        // Travel is halved for resistance: a 30 px move down from height 20 gives
                        // 20 + 15 = 35, and the result is clamped to 0..mMaxHeadHeight.
                        int moveH = headLayoutParams.height + (y - mCurrentY)/2;
                        if(moveH < 0){
                            moveH = 0;
                        }
                        if(moveH > mMaxHeadHeight){
                            moveH = mMaxHeadHeight;
                        }
                        if(headLayoutParams.height != moveH){
                            headLayoutParams.height = moveH;
                            mHeaderView.setLayoutParams(headLayoutParams);
                            // Progress is the ratio to the refresh height: it is 1.0 at
                            // mMinHeadHeight and about 1.5 at the maximum.
                            float circleProgress = 1.0f * moveH/mMinHeadHeight;
                            mHeaderView.setCircle(circleProgress);
                        }
                    }
                    mCurrentX = x;
                    // The pixel dropped by halving an odd step is kept by not advancing past it:
                    // moving from 100 to 131 uses 30 px and leaves mCurrentY at 130.
                    mCurrentY = y - (y - mCurrentY) % 2;
                    // While the header is open, children must not scroll: the move that opens it
                    // reaches them as CANCEL, and later moves are not dispatched at all.
                    if(headLayoutParams.height > 0){
                        if(!lastShowTop){
                            event.setAction(MotionEvent.ACTION_CANCEL);
                            lastShowTop = true;
                            return super.dispatchTouchEvent(event);
                        }else{
                            lastShowTop = true;
                            return false;
                        }

                    }else{
                        // When the header has just closed, this move reaches the children as DOWN,
                        // so they start a new gesture from this point.
                        if(lastShowTop){
                            event.setAction(MotionEvent.ACTION_DOWN);
                        }
                        lastShowTop = mHeaderView.getLayoutParams().height > 0;
                        return super.dispatchTouchEvent(event);
                    }
                }

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // Release velocity is only used when the child is at its top, and it is halved
                    // before the settle height is computed.
                    if(RefreshViewHelper.isTop(mScrollView)){
                        // computeCurrentVelocity(1000, ...) yields pixels per second, capped at
                        // the system's maximum fling velocity.
                        mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                        int initialVelocity = (int) mVelocityTracker.getYVelocity();
                        showScrollAnim(initialVelocity/2);
                        recycleVelocityTracker();
                    }
                    // If the header is open at release, children get CANCEL instead of UP, so no
                    // click fires on them.
                    if(mHeaderView.getLayoutParams().height > 0){
                        event.setAction(MotionEvent.ACTION_CANCEL);
                    }
                    break;
                }
            }
            lastShowTop = mHeaderView.getLayoutParams().height > 0;
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            Log.w("PridalixRefreshView", "touch handling failed", e);
            return false;
        }

    }

    /**
     * When false, touches bypass the header and startRefresh does nothing; a refresh that is
     * already running is not stopped.
     */
    public void setRefreshable(boolean refreshable) {
        mCanRefresh = refreshable;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        mOnRefreshListener = onRefreshListener;
    }

    public boolean isRefresing(){
        return isRefreshing;
    }

    /**
     * Opens the header at the refresh height without animation, shows loading and calls
     * onTopRefresh at once. Does nothing when refresh is disabled or already running;
     * completeRefresh must follow to clear isRefreshing.
     */
    public void startRefresh() {
        if(!mCanRefresh || isRefreshing){
            return;
        }
        isRefreshing = true;
        mHeaderView.showLoading(true);
        LayoutParams headLayoutParams = (LayoutParams) mHeaderView.getLayoutParams();
        headLayoutParams.height = mMinHeadHeight;
        mHeaderView.setLayoutParams(headLayoutParams);
        mHeaderView.setAnimating(true);
        if(mOnRefreshListener != null){
            mOnRefreshListener.onTopRefresh();
        }
    }

    public void completeRefresh() {
        refreshEndAnimation();
    }

    /**
     * Lets a view other than the first child decide when dragging may open the header.
     */
    public void setScrollView(View scrollView) {
        mScrollView = scrollView;
    }

    private void init() {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        // The refresh height is 80 dp with header text or 42 dp without, converted to pixels; the
        // drag limit is 1.5 times that, e.g. 120 px for 80 px.
        mMinHeadHeight = DensityUtil.dp2px(mShowHeadText ? 80 : 42);
        mMaxHeadHeight = mMinHeadHeight * 3/2;
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void obtainVelocityTracker(MotionEvent event) {
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
    }

    /**
     * Projects the release distance from the squared velocity: 2000 px/s gives 2000*2000/20000 =
     * 200 px. This is added for a downward fling and subtracted for an upward one, then clamped to
     * 0..mMaxHeadHeight.
     */
    private void showScrollAnim(long velocity){
        int currentHeight = ((LayoutParams)mHeaderView.getLayoutParams()).height;
        long moveHeight = velocity * velocity /20000;
        if(velocity > 0){
            moveHeight = currentHeight + moveHeight;
        }else{
            moveHeight = currentHeight - moveHeight;
        }
        if(moveHeight < 0){
            moveHeight = 0;
        }
        if(moveHeight > mMaxHeadHeight){
            moveHeight = mMaxHeadHeight;
        }
        ValueAnimator valueAnimator;
        // Below the refresh height the header collapses to 0, first overshooting to the projected
        // height if flung downward. Otherwise a refresh starts, and the header overshoots to the
        // projected height before settling at mMinHeadHeight.
        if(moveHeight < mMinHeadHeight){
            if(velocity > 0){
                valueAnimator = ValueAnimator.ofInt(currentHeight, (int) moveHeight, 0);
            }else{
                valueAnimator = ValueAnimator.ofInt(currentHeight, 0);
            }
        }else{
            mHeaderView.showLoading(true);
            // isRefreshing is set before the animation, so touches pass through while it plays;
            // the listener is called only when it ends.
            isRefreshing = true;
            valueAnimator = ValueAnimator.ofInt(currentHeight, (int) moveHeight, mMinHeadHeight);
            mHeaderView.setAnimating(true);
            if(mOnRefreshListener != null){
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if(mOnRefreshListener != null){
                            mOnRefreshListener.onTopRefresh();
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
        }
        // Each frame writes the animated value into the header height and updates the circle on
        // the same scale used while dragging.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                LayoutParams layoutParams = (LayoutParams) mHeaderView.getLayoutParams();
                layoutParams.height = value;
                mHeaderView.setLayoutParams(layoutParams);
                mHeaderView.setCircle(1.0f * value/mMinHeadHeight);
            }
        });

        valueAnimator.setDuration(ANIM_TIME);
        valueAnimator.start();
    }

    /**
     * Collapses the header to 0 and clears isRefreshing when the animation ends. If the header is
     * already closed, the flag is cleared at once and the loading and animating states are left as
     * they are.
     */
    private void refreshEndAnimation() {
        LayoutParams layoutParams = (LayoutParams) mHeaderView.getLayoutParams();
        if(layoutParams.height <= 0){
            isRefreshing = false;
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(layoutParams.height, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                LayoutParams layoutParams = (LayoutParams) mHeaderView.getLayoutParams();
                layoutParams.height = value;
                mHeaderView.setLayoutParams(layoutParams);
            }
        });
        // Loading is turned off as the collapse starts, while the animating state is cleared only
        // when it ends.
        mHeaderView.showLoading(false);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isRefreshing = false;
                mHeaderView.setAnimating(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        valueAnimator.setDuration(ANIM_TIME);
        valueAnimator.start();
    }
}
