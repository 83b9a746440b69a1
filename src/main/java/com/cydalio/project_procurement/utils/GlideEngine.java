/*
 * Adapts Glide to the picture selector's ImageEngine interface, so the selector's thumbnails and
 * previews are loaded through Glide. Callers get one shared, lazily created instance from
 * createGlideEngine. Each loading method builds a fresh Glide request bound to the given Context
 * and delivers it into the given ImageView. Folder covers and grid cells are requested at fixed
 * sizes with center cropping and placeholders, and folder covers are also given rounded corners.
 */
package com.cydalio.project_procurement.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.cydalio.project_procurement.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideEngine implements ImageEngine {

    private GlideEngine(){}

    /**
     * Shared engine; it stays null until the first createGlideEngine call creates it.
     */
    private static GlideEngine instance;

    /**
     * Double-checked creation: the outer null test skips the lock once the engine exists, and the
     * second test under the class lock stops two threads that both saw null from each building an
     * engine.
     */
    public static GlideEngine createGlideEngine(){
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }

        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Plain load with Glide's default sizing and caching; the request follows the lifecycle of
        // the given Context.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
    }

    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // The bitmap is requested at 180x180 and then scaled by sizeMultiplier 0.5, so the decoded
        // cover is about 90x90 pixels before center cropping. The placeholder drawable shows until
        // the bitmap arrives.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    // Overrides the target's default bitmap assignment so the cover is shown
                    // through a rounded drawable instead of the raw bitmap.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is in pixels, so the corners stay 8 px at any screen density.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Forces decoding as an animated GIF instead of a static bitmap, so the view plays the
     * animation.
     */
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells load at a fixed 200x200 with center crop, and show the img_preview mipmap
        // while loading.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_preview))
                .into(imageView);
    }
}
