/*
 * Rounds the corners of the image by rebuilding a rounded-rectangle path whenever the size changes
 * and clipping the canvas to it in each draw. onSizeChanged fills clipPath and rect, and onDraw
 * only reads them. The clip applies even when the view has no drawable.
 */
package com.cydalio.myutilslibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that draws its content clipped to a rectangle with 10dp rounded corners.
 */
public class RoundCornerImageView extends AppCompatImageView {

    /**
     * Corner radius in dp, turned into pixels by the screen density in onSizeChanged.
     */
    private static final float RADIUS_DP = 10f;

    private final Path clipPath = new Path();
    /**
     * Reused for the padded bounds so resizing allocates nothing.
     */
    private final RectF rect = new RectF();

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // At density 2 the radius is 20px.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        // The rectangle is the padded area, so the corners round the image and not the padding. On
        // a 200×100 view with 8px padding it spans 8..192 by 8..92.
        rect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore keep the clip from applying to what is drawn after onDraw.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
