/*
 * Turns touch moves into a vertical offset shared by the header, the content and the footer, and
 * moves a RefreshState through the gesture. onInterceptTouchEvent and onTouchEvent both record the
 * finger in onDown, start a drag in tryStartDrag once it passes the touch slop, and then hand each
 * move to onDrag. onDrag sets the offset and the drag state. onRelease chooses between refreshing,
 * loading and springing back, and calls a listener. The offset always changes through setOffset,
 * directly or from animateOffsetTo. finishRefresh and finishLoadMore post their work on the
 * main-thread handler so it runs after the delay.
 */
package com.cydalio.myutilslibrary.view.MySmartRefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.constant.RefreshState;
import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.listener.OnLoadMoreListener;
import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh and pull-up-to-load-more around one content child (usually a RecyclerView).
 * <p>
 * Dragging down while the content cannot scroll up, and releasing past the header height, enters
 * {@link RefreshState#Refreshing} and calls the refresh listener (pull-down needs a listener).
 * Dragging up while the content cannot scroll down, and releasing past the footer height, enters
 * {@link RefreshState#Loading} and calls the load-more listener, unless load-more is disabled or
 * no-more-data is set (then the footer just says so and springs back). Load-more is enabled by
 * setting its listener, unless {@link #setEnableLoadMore(boolean)} was called first.
 * {@code finishRefresh}/{@code finishLoadMore} return the state to None after their delay.
 */
public class SmartRefreshLayout extends ViewGroup {

    /**
     * Offset gained per pixel of finger travel: a 100px finger move moves the header 50px.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Height of the header and footer, also the pull distance that arms a release; a drag can go
     * to three times this.
     */
    private static final int INDICATOR_HEIGHT_DP = 60;
    private static final long ANIMATION_MS = 250;

    /**
     * Distance a finger must travel vertically before a drag starts, so taps and small jitters
     * still reach the content.
     */
    private final int touchSlop;
    private final int indicatorHeight;
    private final TextView header;
    private final TextView footer;
    /**
     * Bound to the main looper, so the finish callbacks change the views on the main thread
     * whichever thread calls finishRefresh or finishLoadMore.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cached by content() and looked up again once it has been removed from this layout.
     */
    private View content;

    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    /**
     * Set once setEnableLoadMore has been called; from then on setOnLoadMoreListener stops
     * changing enableLoadMore.
     */
    private boolean manualLoadMore;
    private boolean noMoreData;

    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Y of the active finger at ACTION_DOWN, against which the slop is measured.
     */
    private float downY;
    /**
     * Finger Y at which the offset equals dragBaseOffset; onDrag measures the pull from here.
     */
    private float dragStartY;
    /**
     * Offset when the drag started, so a drag that catches a running animation continues from
     * where it is.
     */
    private float dragBaseOffset;
    private boolean dragging;
    /** 1 while pulling down (refresh), -1 while pulling up (load more). */
    private int dragDirection;
    /**
     * Positive brings the header into view from above, negative brings the footer in from below,
     * and 0 is at rest.
     */
    private float offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Converts dp to pixels: at density 3 this is 180px.
        indicatorHeight = Math.round(INDICATOR_HEIGHT_DP * getResources().getDisplayMetrics().density);
        header = createIndicator(context, "下拉可以刷新");
        footer = createIndicator(context, "上拉加载更多");
        // Header and footer are added before any inflated child, and content() skips them by
        // identity.
        addView(header);
        addView(footer);
    }

    private static TextView createIndicator(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(0xFF888888);
        tv.setText(text);
        return tv;
    }

    // ------------------------------------------------------------------ public API

    public RefreshState getState() {
        return state;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // Without a manual setting, load-more simply follows whether a listener is present.
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
    }

    public void setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
    }

    /** With no-more-data set, a pull-up shows "没有更多数据了" and does not load. */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        // While loading, the footer keeps showing its loading text until the load finishes.
        if (state != RefreshState.Loading) {
            footer.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        }
    }

    /**
     * Ends a refresh after {@code delayed} ms: the state returns to None (if it was Refreshing)
     * and no-more-data is set to {@code noMoreData}.
     */
    public void finishRefresh(int delayed, final boolean success, final boolean noMoreData) {
        handler.postDelayed(() -> {
            // If the state has left Refreshing, for example after a second call, only the
            // no-more-data flag is updated. Passing false here clears it, unlike finishLoadMore.
            if (state == RefreshState.Refreshing) {
                header.setText(success ? "刷新完成" : "刷新失败");
                state = RefreshState.None;
                // Unlike the drag, this slides the offset back smoothly; the delay is clamped so a
                // negative value runs at once.
                animateOffsetTo(0);
            }
            setNoMoreData(noMoreData);
        }, Math.max(0, delayed));
    }

    /**
     * Ends a load-more after {@code delayed} ms: the state returns to None (if it was Loading);
     * {@code noMoreData} true sets no-more-data, false leaves it as it is.
     */
    public void finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        handler.postDelayed(() -> {
            if (state == RefreshState.Loading) {
                footer.setText(success ? "加载完成" : "加载失败");
                state = RefreshState.None;
                animateOffsetTo(0);
            }
            // Only a true value is applied, so a finished load never clears an earlier
            // no-more-data setting.
            if (noMoreData) {
                setNoMoreData(true);
            }
        }, Math.max(0, delayed));
    }

    // ------------------------------------------------------------------ layout

    /** The first child that is not the built-in header or footer. */
    private View content() {
        // The cached child is dropped once its parent is no longer this layout, and the children
        // are searched again.
        if (content == null || content.getParent() != this) {
            content = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != header && child != footer) {
                    content = child;
                    break;
                }
            }
        }
        return content;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        View c = content();
        int w = 0;
        int h = 0;
        if (c != null && c.getVisibility() != GONE) {
            // measureChild subtracts this layout's padding from the specs, and the layout's own
            // size adds it back below.
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
            w = c.getMeasuredWidth();
            h = c.getMeasuredHeight();
        }
        // resolveSize keeps the wanted size within the parent's spec: wanting 500 under AT_MOST
        // 400 gives 400, and under EXACTLY 300 gives 300.
        w = resolveSize(Math.max(w + padH, getSuggestedMinimumWidth()), widthMeasureSpec);
        h = resolveSize(Math.max(h + padV, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(w, h);
        // Header and footer are always exactly the inner width by indicatorHeight, whatever their
        // text wants.
        int indicatorWidth = MeasureSpec.makeMeasureSpec(Math.max(0, w - padH), MeasureSpec.EXACTLY);
        int indicatorHeightSpec = MeasureSpec.makeMeasureSpec(indicatorHeight, MeasureSpec.EXACTLY);
        header.measure(indicatorWidth, indicatorHeightSpec);
        footer.measure(indicatorWidth, indicatorHeightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int height = b - t;
        View c = content();
        if (c != null && c.getVisibility() != GONE) {
            int top = getPaddingTop();
            // The content is placed once at the padded top-left; pulling moves it by translation,
            // not by layout, so a drag does not relayout.
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
        }
        // Header and footer sit just outside the bounds; the drag offset moves them into view.
        header.layout(left, -indicatorHeight, left + header.getMeasuredWidth(), 0);
        // The footer's top is the layout's full height, below any bottom padding, so a negative
        // offset of indicatorHeight shows all of it.
        footer.layout(left, height, left + footer.getMeasuredWidth(), height + indicatorHeight);
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves the whole gesture to the children while refreshing, loading
        // or disabled.
        if (!canDrag()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    int index = ev.findPointerIndex(activePointerId);
                    if (index >= 0) {
                        // Once a drag starts, this returns true and takes the rest of the gesture
                        // from the child.
                        tryStartDrag(ev.getY(index));
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The gesture ended without a drag, so there is nothing to release; only the
                // tracking is cleared.
                dragging = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A drag already under way keeps its events even if canDrag would now refuse. Otherwise
        // this only runs when no child took the gesture.
        if (!dragging && !canDrag()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                // Returning true on DOWN is what makes the rest of the gesture come here when no
                // child consumed it.
                return true;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    // The tracked finger is not in this event, so the move is ignored.
                    return false;
                }
                float y = ev.getY(index);
                if (!dragging) {
                    tryStartDrag(y);
                }
                if (dragging) {
                    onDrag(y);
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(ev);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (dragging) {
                    dragging = false;
                    // A CANCEL passes false, so it springs back without refreshing or loading even
                    // past the threshold.
                    onRelease(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return true;
        }
    }

    /** No drag starts while refreshing or loading; the content then scrolls normally. */
    private boolean canDrag() {
        // A drag needs a content child for both the scroll checks and the translation.
        return isEnabled() && content() != null
                && state != RefreshState.Refreshing && state != RefreshState.Loading;
    }

    private void onDown(MotionEvent ev) {
        // Pointer index 0 is the only finger at ACTION_DOWN, so it becomes the tracked one.
        activePointerId = ev.getPointerId(0);
        downY = ev.getY(0);
        dragging = false;
    }

    private void onPointerUp(MotionEvent ev) {
        int index = ev.getActionIndex();
        if (ev.getPointerId(index) != activePointerId) {
            return;
        }
        // If the tracked finger lifts, tracking moves to index 1 when index 0 lifted, or otherwise
        // to index 0.
        int newIndex = index == 0 ? 1 : 0;
        activePointerId = ev.getPointerId(newIndex);
        // Continue from the current offset with the remaining finger, without a jump.
        downY = ev.getY(newIndex);
        dragStartY = downY;
        dragBaseOffset = offset;
    }

    private void tryStartDrag(float y) {
        float dy = y - downY;
        // Pull-down needs a refresh listener and content that cannot scroll up any further.
        // dragStartY is moved by the slop so the offset starts at 0. With slop 24, down at 100 and
        // a move to 130, the start is 124 and the offset is 3.
        if (dy > touchSlop && refreshListener != null && !canScroll(content(), -1)) {
            dragDirection = 1;
            dragStartY = downY + touchSlop;
        } else if (dy < -touchSlop && enableLoadMore && !canScroll(content(), 1)) {
            dragDirection = -1;
            dragStartY = downY - touchSlop;
        } else {
            return;
        }
        dragging = true;
        dragBaseOffset = offset;
        if (animator != null) {
            // Stops a running spring-back from overwriting the offset the drag is about to set.
            animator.cancel();
        }
        ViewParent parent = getParent();
        if (parent != null) {
            // Keeps scrolling ancestors from taking the gesture back mid-drag.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void onDrag(float y) {
        float max = indicatorHeight * 3f;
        float value = dragBaseOffset + (y - dragStartY) * DRAG_RATE;
        // The offset stays on the side of the drag direction: pulling down and then back up past
        // the start stops at 0 instead of revealing the footer. With indicatorHeight 180, a
        // pull-down is held to 0..540 and reaches ReleaseToRefresh at 180.
        value = dragDirection > 0 ? Math.min(Math.max(value, 0), max) : Math.max(Math.min(value, 0), -max);
        setOffset(value);
        if (dragDirection > 0) {
            setDragState(value >= indicatorHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            boolean canLoad = loadMoreListener != null && !noMoreData;
            setDragState(canLoad && -value >= indicatorHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void setDragState(RefreshState newState) {
        state = newState;
        // Pull-down states set the header text; every other state is a pull-up state and sets the
        // footer.
        if (newState == RefreshState.PullDownToRefresh) {
            header.setText("下拉可以刷新");
        } else if (newState == RefreshState.ReleaseToRefresh) {
            header.setText("释放立即刷新");
        } else if (noMoreData) {
            footer.setText("没有更多数据了");
        } else {
            footer.setText(newState == RefreshState.ReleaseToLoad ? "释放立即加载" : "上拉加载更多");
        }
    }

    private void onRelease(boolean up) {
        // The state and animation are set before the listener runs, so a listener that finishes at
        // once posts onto a settled Refreshing state. The listener exists because a pull-down drag
        // needs one to start.
        if (up && state == RefreshState.ReleaseToRefresh) {
            state = RefreshState.Refreshing;
            header.setText("正在刷新...");
            animateOffsetTo(indicatorHeight);
            refreshListener.onRefresh(this);
        } else if (up && state == RefreshState.ReleaseToLoad) {
            state = RefreshState.Loading;
            footer.setText("正在加载...");
            animateOffsetTo(-indicatorHeight);
            // ReleaseToLoad is only reached when onDrag saw a listener, so it is not null here.
            loadMoreListener.onLoadMore(this);
        } else {
            // Any release short of the threshold, or any cancel, returns to rest.
            state = RefreshState.None;
            animateOffsetTo(0);
        }
    }

    /**
     * Whether the view, or a visible descendant outside a scrolling list, can scroll vertically,
     * so that a wrapper (e.g. a state layout) around a RecyclerView is handled too.
     */
    private static boolean canScroll(View view, int direction) {
        // Hidden or absent views count as not scrollable, so they never block a pull.
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        // Plain groups are searched recursively, but lists and scroll views are not, since their
        // own canScrollVertically already answers for their contents.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof NestedScrollView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ offset

    private void setOffset(float value) {
        // One translation for all three keeps the header and footer attached to the content's
        // edges as it moves.
        offset = value;
        header.setTranslationY(value);
        footer.setTranslationY(value);
        View c = content();
        if (c != null) {
            c.setTranslationY(value);
        }
    }

    private void animateOffsetTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        // The running animation has already been cancelled, so an equal target just leaves the
        // offset where it is.
        if (offset == target) {
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIMATION_MS);
        // Each frame goes through setOffset, so animated and dragged offsets move the same three
        // views.
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }
}
