/*
 * Center-crops a bitmap to the requested size and rounds its corners using Glide's
 * TransformationUtils and the bitmap pool. The radius is fixed in pixels at construction. The
 * disk-cache key, equals and hashCode all come from ID and that pixel radius, so Glide treats
 * transforms with the same pixel radius as one.
 */
package com.chat.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: center-crops the image and rounds its corners by radius dp.
 */
public class RoundTransform extends BitmapTransformation {
    private static final String ID = "com.chat.common.util.RoundTransform";

    public int radiusPx;

    public RoundTransform(Context context, int radius) {
        // Converts dp to pixels with rounding: radius 8 at density 2.75 gives 22, and radius 5 at
        // density 1.5 gives 7.5, which rounds to 8.
        radiusPx = Math.round(radius * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Four big-endian bytes of the pixel radius follow the ID, so radius 8 and radius 16 give
        // different disk-cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusPx).array());
    }

    // Equal radii give equal keys, so Glide can reuse cached results.
    @Override
    public boolean equals(Object o) {
        return o instanceof RoundTransform && ((RoundTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }
}
