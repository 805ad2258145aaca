/*
 * A Glide bitmap transformation that copies the source into a pooled bitmap of the same size,
 * clipped to a rounded rectangle with four separate corner radii. equals, hashCode and
 * updateDiskCacheKey are all derived from the ID and the radii, so two transforms with equal radii
 * share memory and disk cache entries, while different radii get separate entries.
 */
package com.pixplicity.sharp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Rounds each corner of the bitmap by its own radius in px (left-top, right-top, right-bottom,
 * left-bottom).
 */
public class GlideRoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.pixplicity.sharp.utils.GlideRoundedCornersTransform";
    private final float[] radii;

    public GlideRoundedCornersTransform(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        // Path.addRoundRect takes an x and a y radius for each corner, clockwise from top-left, so
        // each value appears twice to give circular corners; e.g. (8, 8, 0, 0) rounds only the top
        // two corners.
        radii = new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the result always has the source's size.
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        // Marked as having alpha so the pixels outside the rounded path show as transparent.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Shader and canvas have the same size, so each pixel inside the path takes the source
        // pixel at the same position.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedCornersTransform && Arrays.equals(radii, ((GlideRoundedCornersTransform) o).radii);
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Arrays.hashCode(radii);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Four bytes per float: the 8 radii add 32 bytes after the ID, so transforms with
        // different radii get different disk keys.
        ByteBuffer buffer = ByteBuffer.allocate(radii.length * 4);
        for (float r : radii) {
            buffer.putFloat(r);
        }
        messageDigest.update(buffer.array());
    }
}
