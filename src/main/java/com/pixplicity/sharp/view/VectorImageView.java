/*
 * Parses a small SVG subset into RegionInfo polygons, builds one Path for each, and draws them
 * through SvgDrawable scaled to the drawable's bounds. PhotoViewAttacher handles zoom and pan and
 * reports taps as fractions of the drawable, which are scaled back to SVG units and hit-tested
 * with findRegion. regions and paths are parallel lists that only setSvg replaces, so index i is
 * the same shape in both. Subclasses change colours through displayColor and draw overlays through
 * drawRegions.
 */
package com.pixplicity.sharp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.appcompat.widget.AppCompatImageView;

import com.pixplicity.sharp.entitys.RegionInfo;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Shows a picture of plain filled SVG shapes (svg width/height; rect, circle, polygon with a
 * "#RRGGBB" fill), zoomed and panned by PhotoViewAttacher; a tap reports the topmost region under
 * it to the OnImageCallbackListener.
 */
public class VectorImageView extends AppCompatImageView {

    /**
     * Supplies the colour the user has picked, which is compared with a tapped region's colour.
     */
    public interface OnImageCommandsListener {
        String getCurrentColor();
    }

    public interface OnUpdateColoredRegionListener {
        /**
         * Receives the total number of regions and the number filled.
         */
        void updateColoredRegion(int mRegionListSize, int mFinishedListSize);
    }

    public interface OnImageCallbackListener {
        void onRegionClick(RegionInfo regionInfo);
    }

    /**
     * A parsed picture: its size and its regions in drawing order.
     */
    protected static class Svg {
        /**
         * These 1s are kept only when the document has no svg element; an svg element without
         * width or height still reads them as 0.
         */
        float width = 1, height = 1;
        final List<RegionInfo> regions = new ArrayList<>();
    }

    protected PhotoViewAttacher attacher;
    protected List<RegionInfo> regions = new ArrayList<>();
    /**
     * One Path per entry of regions, at the same index.
     */
    private final List<Path> paths = new ArrayList<>();
    private float svgWidth = 1, svgHeight = 1;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set by setSvg to 1/200 of the larger picture side, in SVG units.
     */
    protected float strokeWidth = 1;
    protected OnImageCommandsListener onImageCommandsListener;
    protected OnImageCallbackListener onImageCallbackListener;
    protected OnUpdateColoredRegionListener onUpdateColoredRegionListener;

    public VectorImageView(Context context) {
        this(context, null);
    }

    public VectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
        // The tap arrives as fractions from 0 to 1 of the drawable, e.g. x = 0.5 on a 400-wide
        // picture becomes 200.
        attacher.setOnPhotoTapListener((view, x, y) -> {
            RegionInfo region = findRegion(x * svgWidth, y * svgHeight);
            if (region != null && onImageCallbackListener != null) {
                onImageCallbackListener.onRegionClick(region);
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // attacher is null while the superclass constructor runs and after cleanup; otherwise
        // update makes PhotoView adapt to the new drawable's size.
        if (attacher != null) {
            attacher.update();
        }
    }

    public void setOnImageCommandsListener(OnImageCommandsListener l) {
        onImageCommandsListener = l;
    }

    public void setOnImageCallbackListener(OnImageCallbackListener l) {
        onImageCallbackListener = l;
    }

    public void setOnUpdateColoredRegionListener(OnUpdateColoredRegionListener l) {
        onUpdateColoredRegionListener = l;
    }

    public void setOnScaleChangeListener(PhotoViewAttacher.OnScaleChangeListener l) {
        if (attacher != null) {
            attacher.setOnScaleChangeListener(l);
        }
    }

    /**
     * The topmost region containing the point (SVG units), or null.
     */
    public RegionInfo findRegion(float x, float y) {
        // Searches backwards because later regions are drawn over earlier ones, so where a circle
        // listed after a rect covers the same point, the circle is returned.
        for (int i = regions.size() - 1; i >= 0; i--) {
            if (regions.get(i).contains(x, y)) {
                return regions.get(i);
            }
        }
        return null;
    }

    public void cleanup() {
        if (attacher != null) {
            attacher.cleanup();
            // Set to null so setImageDrawable and setOnScaleChangeListener skip it from now on; it
            // is not created again.
            attacher = null;
        }
    }

    protected static Svg parse(InputStream in) throws Exception {
        Svg svg = new Svg();
        XmlPullParser p = Xml.newPullParser();
        p.setInput(in, null);
        // Only start tags are handled; other elements such as groups are skipped, but their
        // children are still visited, so a rect inside a g element is still read.
        for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
            if (e != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = p.getName();
            if ("svg".equals(tag)) {
                svg.width = num(p, "width");
                svg.height = num(p, "height");
                continue;
            }
            float[] pts;
            if ("rect".equals(tag)) {
                float x = num(p, "x"), y = num(p, "y"), w = num(p, "width"), h = num(p, "height");
                // The four corners, clockwise from top-left.
                pts = new float[]{x, y, x + w, y, x + w, y + h, x, y + h};
            } else if ("circle".equals(tag)) {
                float cx = num(p, "cx"), cy = num(p, "cy"), r = num(p, "r");
                // 72 vertices at 5-degree steps (PI/36 each), i.e. 144 floats.
                pts = new float[144];
                for (int i = 0; i < 72; i++) {
                    double a = Math.PI * i / 36;
                    pts[2 * i] = cx + r * (float) Math.cos(a);
                    pts[2 * i + 1] = cy + r * (float) Math.sin(a);
                }
            } else if ("polygon".equals(tag)) {
                // Splits on whitespace and commas, so "0,0 10,0 10,10" gives 6 numbers; a missing
                // points attribute throws, and loadAsset then shows an empty picture.
                String[] s = p.getAttributeValue(null, "points").trim().split("[\\s,]+");
                pts = new float[s.length];
                for (int i = 0; i < s.length; i++) {
                    pts[i] = Float.parseFloat(s[i]);
                }
            } else {
                continue;
            }
            // The fill is uppercased with Locale.ROOT so grouping and comparisons do not depend on
            // case; a shape without a fill throws, like a missing points attribute.
            svg.regions.add(new RegionInfo(p.getAttributeValue(null, "fill").toUpperCase(Locale.ROOT), pts));
        }
        return svg;
    }

    private static float num(XmlPullParser p, String name) {
        String v = p.getAttributeValue(null, name);
        // A missing attribute reads as 0; a value with units such as "100px" throws
        // NumberFormatException.
        return v == null ? 0 : Float.parseFloat(v);
    }

    protected void setSvg(Svg svg) {
        svgWidth = svg.width;
        svgHeight = svg.height;
        regions = svg.regions;
        // E.g. a 400 x 300 picture gets outlines 2 units wide.
        strokeWidth = Math.max(svgWidth, svgHeight) / 200f;
        paths.clear();
        for (RegionInfo r : regions) {
            Path path = new Path();
            path.moveTo(r.points[0], r.points[1]);
            for (int i = 2; i < r.points.length; i += 2) {
                path.lineTo(r.points[i], r.points[i + 1]);
            }
            path.close();
            paths.add(path);
        }
        // A new drawable each time makes the ImageView take the new intrinsic size, and the
        // overridden setImageDrawable updates the attacher.
        setImageDrawable(new SvgDrawable());
    }

    protected Path getPath(RegionInfo region) {
        // indexOf compares references, so the region must come from the current regions list; for
        // any other region it returns -1 and get throws.
        return paths.get(regions.indexOf(region));
    }

    /**
     * Fill colour of a region as shown: its colour once filled, white before.
     */
    protected int displayColor(RegionInfo region) {
        // Color.parseColor accepts the "#RRGGBB" fills parse stores; a fill it does not accept
        // throws IllegalArgumentException during drawing.
        return region.filled ? Color.parseColor(region.color) : Color.WHITE;
    }

    /**
     * Draws every region in SVG units: fill, then a dark outline.
     */
    protected void drawRegions(Canvas canvas) {
        for (int i = 0; i < regions.size(); i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(displayColor(regions.get(i)));
            canvas.drawPath(paths.get(i), paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(0xFF333333);
            canvas.drawPath(paths.get(i), paint);
        }
    }

    private class SvgDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            canvas.save();
            canvas.translate(b.left, b.top);
            // Maps SVG units onto the bounds, e.g. an 800 x 600 bounds with a 400 x 300 picture
            // scales by 2 on both axes.
            canvas.scale(b.width() / svgWidth, b.height() / svgHeight);
            drawRegions(canvas);
            canvas.restore();
        }

        @Override
        public int getIntrinsicWidth() {
            // The rounded SVG size is what ImageView and PhotoView use to fit and zoom the
            // picture.
            return Math.round(svgWidth);
        }

        @Override
        public int getIntrinsicHeight() {
            return Math.round(svgHeight);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Translucent because areas outside the shapes are left transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
