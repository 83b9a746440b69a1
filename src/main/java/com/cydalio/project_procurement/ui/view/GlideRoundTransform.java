/*
 * A Glide bitmap transformation: it center-crops the source to the target size, then rounds the
 * corners. The constructor converts the radius once from dp to pixels. equals, hashCode and the
 * disk cache key all combine the class ID with that pixel radius. Glide's caches therefore treat
 * two instances with the same radius as the same transform, and keep results for different radii
 * apart.
 */
package com.cydalio.project_procurement.ui.view;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation for banner pictures: crops the picture to the view and rounds its corners by
 * the given radius in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.cydalio.project_procurement.ui.view.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(int dp) {
        // Uses the system display density rather than a Context; for example, a density of 3.0 and
        // dp 4 gives a radius of 12 px.
        this.radius = Math.round(Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop comes first, so the corners are rounded on the final output size.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Two transforms are equal when their pixel radius is equal, which matches hashCode and
        // the cache key.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Hashes the UTF-8 bytes of the ID followed by the radius; a radius of 12 appends "12" to
        // the ID.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
