package com.cydalio.project_procurement.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * View animations.
 */
public class AnimationUtil {

    public static AnimationUtil with() {
        return new AnimationUtil();
    }

    /**
     * Slides the view up from below its own bottom edge into its place.
     */
    public TranslateAnimation bottomMoveToViewLocation(View view, long duration) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        view.startAnimation(animation);
        return animation;
    }
}
