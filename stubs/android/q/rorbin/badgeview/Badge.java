// Stand-in for QBadgeView's q.rorbin.badgeview.Badge (no registry serves the library): the badge calls
// the app makes, each returning the badge so they chain.
package q.rorbin.badgeview;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface Badge {
    /** Puts the badge on the target's top end corner. */
    Badge bindTarget(View target);

    /** Shows the number; 0 hides the badge, a negative number shows a dot. */
    Badge setBadgeNumber(int number);

    /** Shows the text; "" shows a dot, null hides the badge. */
    Badge setBadgeText(String text);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeBackground(Drawable drawable);

    /** Hides the badge (animate is ignored: the stand-in does not animate). */
    void hide(boolean animate);
}
