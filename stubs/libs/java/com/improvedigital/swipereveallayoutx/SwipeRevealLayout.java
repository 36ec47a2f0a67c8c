// Stand-in for SwipeRevealLayout of com.improvedigital.swipereveallayoutx (an AndroidX swipe-reveal
// layout, served by no registry). The first child is the secondary view, the last the main view
// on top of it; dragging the main view sideways (or open()/close()) reveals or covers the
// secondary view. The main view slides away from the drag edge: left by default, right when the
// layout sets a dragEdge attribute of "right" (or 2).
package com.improvedigital.swipereveallayoutx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Offers no drag lock, swipe listener or drag-edge setter, which the library's layout has, and
 * always lays out the secondary view fixed under the main one, as the library's normal mode does;
 * a same_level mode attribute is ignored here.
 */
public class SwipeRevealLayout extends ViewGroup {

    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 2;

    /** Told whether the layout is open each time it settles (ViewBinderHelper keeps it). */
    interface OnStateChangeListener {
        void onStateChanged(SwipeRevealLayout layout, boolean open);
    }

    private final ViewDragHelper dragHelper;
    private int dragEdge = DRAG_EDGE_LEFT;
    private View mainView;
    private View secondaryView;
    private boolean open;
    private OnStateChangeListener stateChangeListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("dragEdge".equals(attrs.getAttributeName(i))) {
                    String value = attrs.getAttributeValue(i);
                    // Any value other than right or 2 gives the left edge here, so the top and
                    // bottom edges, which the library supports, both become left.
                    dragEdge = "right".equals(value) || "2".equals(value) ? DRAG_EDGE_RIGHT : DRAG_EDGE_LEFT;
                }
            }
        }
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void open(boolean animation) {
        moveTo(true, animation);
    }

    public void close(boolean animation) {
        moveTo(false, animation);
    }

    /**
     * Becomes true as soon as open() runs or a drag is let go toward open, while the slide may
     * still be running; the library reports open only once the view has settled there.
     */
    public boolean isOpened() {
        return open;
    }

    public boolean isClosed() {
        return !open;
    }

    void setOnStateChangeListener(OnStateChangeListener listener) {
        stateChangeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findChildren();
    }

    private void findChildren() {
        mainView = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        secondaryView = getChildCount() > 1 ? getChildAt(0) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        // Children that match the parent take its final size.
        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            if (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT) {
                child.measure(
                        lp.width == LayoutParams.MATCH_PARENT
                                ? MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        lp.height == LayoutParams.MATCH_PARENT
                                ? MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        if (secondaryView != null) {
            int left = dragEdge == DRAG_EDGE_LEFT
                    ? getPaddingLeft()
                    : getWidth() - getPaddingRight() - secondaryView.getMeasuredWidth();
            secondaryView.layout(left, top, left + secondaryView.getMeasuredWidth(), top + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            int left = open ? openLeft() : closedLeft();
            mainView.layout(left, top, left + mainView.getMeasuredWidth(), top + mainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return secondaryView != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (secondaryView == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    private int openLeft() {
        int range = secondaryView == null ? 0 : secondaryView.getMeasuredWidth();
        return dragEdge == DRAG_EDGE_LEFT ? closedLeft() + range : closedLeft() - range;
    }

    private void moveTo(boolean toOpen, boolean animation) {
        open = toOpen;
        if (mainView == null) {
            return;
        }
        int left = toOpen ? openLeft() : closedLeft();
        if (animation && isLaidOut()) {
            if (dragHelper.smoothSlideViewTo(mainView, left, mainView.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            dragHelper.abort();
            mainView.offsetLeftAndRight(left - mainView.getLeft());
            requestLayout();
        }
        notifyState();
    }

    private void notifyState() {
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged(this, open);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mainView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return secondaryView == null ? 0 : secondaryView.getMeasuredWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int min = Math.min(closedLeft(), openLeft());
            int max = Math.max(closedLeft(), openLeft());
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            float towardsOpen = dragEdge == DRAG_EDGE_LEFT ? xvel : -xvel;
            int travelled = Math.abs(releasedChild.getLeft() - closedLeft());
            int range = Math.abs(openLeft() - closedLeft());
            boolean toOpen = towardsOpen > dragHelper.getMinVelocity()
                    || (towardsOpen >= -dragHelper.getMinVelocity() && travelled > range / 2);
            open = toOpen;
            dragHelper.settleCapturedViewAt(toOpen ? openLeft() : closedLeft(), releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            notifyState();
        }
    }
}
