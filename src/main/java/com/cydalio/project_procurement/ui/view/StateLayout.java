package com.cydalio.project_procurement.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows one of its content (the child from the layout), a loading spinner, an empty notice or an
 * error notice. A tap on the error notice calls the refresh click listener.
 */
public class StateLayout extends FrameLayout {
    private final ProgressBar loadingView;
    private final TextView emptyView;
    private final TextView errorView;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        emptyView = notice(context, "暂无数据");
        errorView = notice(context, "加载失败，点击重试");
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(emptyView);
        addView(errorView);
        show(null);
    }

    private static TextView notice(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private void show(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == emptyView || child == errorView;
            child.setVisibility((isState ? child == shown : shown == null) ? VISIBLE : GONE);
        }
    }

    public void showContentView() {
        show(null);
    }

    public void showLoadingView() {
        show(loadingView);
    }

    public void showEmptyView() {
        show(emptyView);
    }

    /**
     * Shows the error notice with msg, or the default text when msg is empty.
     */
    public void showErroView(String msg) {
        if (msg != null && !msg.isEmpty()) errorView.setText(msg);
        show(errorView);
    }

    public void setOnRefreshClickListener(OnClickListener listener) {
        errorView.setOnClickListener(listener);
    }
}
