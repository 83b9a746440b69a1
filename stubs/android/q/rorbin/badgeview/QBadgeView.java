// Stand-in for QBadgeView's q.rorbin.badgeview.QBadgeView (no registry serves the library): a small view
// laid over the top end corner of its target, showing a number, a text or a dot on its background.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * This view is a fixed 16dp square, however long the text, and it paints no fill until
 * setBadgeBackground supplies one, so until then only white text shows. The library instead draws
 * its own red rounded badge, sized to its content. bindTarget always wraps the target in a new
 * FrameLayout.
 */
public class QBadgeView extends View implements Badge {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable background;
    /** What the badge shows: null hides it, "" is a dot. */
    private String text;

    public QBadgeView(Context context) {
        super(context);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setBadgeTextSize(11, true);
        setVisibility(GONE);
    }

    @Override
    public Badge bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout holder = new FrameLayout(getContext());
            holder.addView(target, new FrameLayout.LayoutParams(params.width < 0 ? params.width : FrameLayout.LayoutParams.MATCH_PARENT,
                    params.height < 0 ? params.height : FrameLayout.LayoutParams.MATCH_PARENT));
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            holder.addView(this, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            parent.addView(holder, index, params);
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        return show(number == 0 ? null : number < 0 ? "" : String.valueOf(number));
    }

    @Override
    public Badge setBadgeText(String text) {
        return show(text);
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        background = drawable;
        invalidate();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        show(null);
    }

    private Badge show(String text) {
        this.text = text;
        setVisibility(text == null ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null) return;
        if (background != null) {
            background.setBounds(0, 0, getWidth(), getHeight());
            background.draw(canvas);
        }
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, getWidth() / 2f, y, textPaint);
    }
}
