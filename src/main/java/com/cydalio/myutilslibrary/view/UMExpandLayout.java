package com.cydalio.myutilslibrary.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical LinearLayout whose content can be collapsed to zero height and expanded back, with a
 * short height animation. It starts expanded. The content keeps its full layout and is clipped to
 * the shown height.
 */
public class UMExpandLayout extends LinearLayout {

    private static final long DURATION_MS = 250;

    private boolean expand = true;
    /** Shown share of the full height: 1 expanded, 0 collapsed, in between while animating. */
    private float fraction = 1f;
    private ValueAnimator animator;

    public UMExpandLayout(Context context) {
        this(context, null);
    }

    public UMExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClipChildren(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (fraction < 1f) {
            setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * fraction));
        }
    }

    public boolean isExpand() {
        return expand;
    }

    public void expand() {
        if (!expand) {
            expand = true;
            animateTo(1f);
        }
    }

    public void collapse() {
        if (expand) {
            expand = false;
            animateTo(0f);
        }
    }

    public void toggle() {
        if (expand) {
            collapse();
        } else {
            expand();
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        if (!isLaidOut()) {
            fraction = target;
            requestLayout();
            return;
        }
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> {
            fraction = (Float) a.getAnimatedValue();
            requestLayout();
        });
        animator.start();
    }
}
