/*
 * Builds the colouring game on VectorImageView: loadAsset parses an SVG on a worker thread, and
 * show groups its regions into one ColorInfo per fill colour before handing the picture to setSvg.
 * Tapping, autoFill, colorAll and reset mark regions filled and each ends with a redraw and
 * reportProgress, which recounts filled regions over the whole picture. preFillRegions and
 * hintRegion only change drawing and are cleared for each new picture, and loadId makes only the
 * most recent load reach the screen.
 */
package com.pixplicity.sharp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;

import com.pixplicity.sharp.entitys.ColorInfo;
import com.pixplicity.sharp.entitys.RegionInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The colouring rules: a tapped region is filled only with its own colour; the palette's colours
 * come from getColorInfoList, and its positions address the colour commands.
 */
public class ColorPaintView extends VectorImageView implements VectorImageView.OnImageCallbackListener {

    /**
     * Called once for each region that becomes filled by a tap or by autoFill; colorAll and reset
     * do not call it.
     */
    public interface RegionFillListener {
        void onRegionFilled(RegionInfo regionInfo);
    }

    /**
     * onLoadStart runs on the calling thread before parsing; onLoadEnd runs on the main thread
     * after the picture is shown, and only for the latest load.
     */
    public interface SvgLoadListener {
        void onLoadStart();

        void onLoadEnd();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RegionFillListener regionFillListener;
    private SvgLoadListener loadListener;
    private List<ColorInfo> colorInfoList = new ArrayList<>();
    /**
     * Checked with contains, which for RegionInfo compares references, so this list must hold the
     * same objects as the picture's regions.
     */
    private List<RegionInfo> preFillRegions = Collections.emptyList();
    /**
     * The outlined region; showNextFillRegion continues its search from it.
     */
    private RegionInfo hintRegion;
    /** Bumped by every load and by cleanup, so a stale parse result is dropped. */
    private int loadId;

    public ColorPaintView(Context context) {
        super(context);
    }

    public ColorPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRegionFillListener(RegionFillListener l) {
        regionFillListener = l;
    }

    public void setLoadListener(SvgLoadListener l) {
        loadListener = l;
    }

    /**
     * Reads and parses the asset on a background thread and shows it on the main thread; null or
     * empty paths are ignored.
     */
    public void loadAsset(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        // Incremented before the worker starts, so any later loadAsset or cleanup call makes this
        // load's result stale.
        final int id = ++loadId;
        if (loadListener != null) {
            loadListener.onLoadStart();
        }
        new Thread(() -> {
            Svg svg = new Svg();
            // If opening or parsing fails, svg stays an empty Svg, so an empty picture is shown
            // and onLoadEnd still fires.
            try (InputStream in = getContext().getAssets().open(path)) {
                svg = parse(in);
            } catch (Exception e) {
                Log.e("ColorPaintView", "cannot load " + path, e);
            }
            final Svg result = svg;
            mainHandler.post(() -> {
                // E.g. loadAsset(a) takes id 1 and loadAsset(b) id 2; if a finishes last, its post
                // sees 1 != 2 and is dropped.
                if (id != loadId) {
                    return;
                }
                show(result);
                if (loadListener != null) {
                    loadListener.onLoadEnd();
                }
            });
        }).start();
    }

    private void show(Svg svg) {
        // A LinkedHashMap keeps the order in which colours first appear, so palette positions stay
        // the same for the same file; parse has already uppercased the colours, so differently
        // cased spellings of a colour share one entry.
        Map<String, ColorInfo> byColor = new LinkedHashMap<>();
        for (RegionInfo r : svg.regions) {
            ColorInfo info = byColor.get(r.color);
            if (info == null) {
                info = new ColorInfo();
                info.color = r.color;
                info.regions = new ArrayList<>();
                byColor.put(r.color, info);
            }
            info.regions.add(r);
            info.totalCount++;
        }
        // A new list replaces the old one, so a list obtained from getColorInfoList before this
        // load no longer reflects the current picture.
        colorInfoList = new ArrayList<>(byColor.values());
        preFillRegions = Collections.emptyList();
        hintRegion = null;
        setSvg(svg);
    }

    /**
     * One entry per colour in first-appearance order; the palette counts progress on these
     * objects.
     */
    public List<ColorInfo> getColorInfoList() {
        return colorInfoList;
    }

    @Override
    public void onRegionClick(RegionInfo regionInfo) {
        // Without a commands listener the colour is null, equalsIgnoreCase returns false, and no
        // tap fills anything.
        String color = onImageCommandsListener == null ? null : onImageCommandsListener.getCurrentColor();
        if (regionInfo.filled || !regionInfo.color.equalsIgnoreCase(color)) {
            return;
        }
        regionInfo.filled = true;
        invalidate();
        if (regionFillListener != null) {
            regionFillListener.onRegionFilled(regionInfo);
        }
        reportProgress();
    }

    /**
     * Shows the unfilled regions of the selected colour tinted grey.
     */
    public void displayPreFillRegions(List<RegionInfo> regions) {
        // A null argument becomes an empty list, so displayColor can call contains without a null
        // check; showing the grey regions also clears the outline.
        preFillRegions = regions == null ? Collections.emptyList() : regions;
        hintRegion = null;
        invalidate();
    }

    /**
     * Outlines the next unfilled region of the colour at colorPosition, after the one outlined
     * before.
     */
    public void showNextFillRegion(int colorPosition) {
        if (colorPosition < 0 || colorPosition >= colorInfoList.size()) {
            return;
        }
        List<RegionInfo> list = colorInfoList.get(colorPosition).regions;
        // indexOf returns -1 when no region is outlined or the outlined one belongs to another
        // colour, so the search starts at 0. E.g. regions [A, B, C] with B outlined start at C,
        // then wrap to A and B; if all are filled, nothing changes and nothing is redrawn.
        int start = list.indexOf(hintRegion) + 1;
        for (int i = 0; i < list.size(); i++) {
            RegionInfo r = list.get((start + i) % list.size());
            if (!r.filled) {
                hintRegion = r;
                invalidate();
                return;
            }
        }
    }

    /**
     * Fills every unfilled region of the colour at colorPosition.
     */
    public void autoFill(int colorPosition) {
        if (colorPosition < 0 || colorPosition >= colorInfoList.size()) {
            return;
        }
        // Iterates over a copy so a listener that edits this colour's region list does not cause a
        // ConcurrentModificationException.
        for (RegionInfo r : new ArrayList<>(colorInfoList.get(colorPosition).regions)) {
            if (!r.filled) {
                r.filled = true;
                if (regionFillListener != null) {
                    regionFillListener.onRegionFilled(r);
                }
            }
        }
        // One redraw and one progress report after all regions, not one per region.
        invalidate();
        reportProgress();
    }

    public void colorAll() {
        setAllFilled(true);
    }

    public void reset() {
        setAllFilled(false);
    }

    private void setAllFilled(boolean filled) {
        // Changes every region without calling regionFillListener, unlike taps and autoFill.
        for (RegionInfo r : regions) {
            r.filled = filled;
        }
        hintRegion = null;
        invalidate();
        reportProgress();
    }

    /**
     * Does nothing without a listener; otherwise it counts over every region, e.g. 10 regions with
     * 3 filled reports (10, 3).
     */
    private void reportProgress() {
        if (onUpdateColoredRegionListener == null) {
            return;
        }
        int finished = 0;
        for (RegionInfo r : regions) {
            if (r.filled) {
                finished++;
            }
        }
        onUpdateColoredRegionListener.updateColoredRegion(regions.size(), finished);
    }

    @Override
    public void cleanup() {
        // Makes any load still running drop its result, so show is not called after cleanup.
        loadId++;
        super.cleanup();
    }

    @Override
    protected int displayColor(RegionInfo region) {
        // Only unfilled regions are greyed; once filled, a region shows its own colour.
        if (!region.filled && preFillRegions.contains(region)) {
            return 0xFFD0D0D0;
        }
        return super.displayColor(region);
    }

    @Override
    protected void drawRegions(Canvas canvas) {
        super.drawRegions(canvas);
        // The outline disappears on the next draw once its region is filled; its width and path
        // are in SVG units because drawRegions runs under SvgDrawable's scale.
        if (hintRegion != null && !hintRegion.filled) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth * 4);
            paint.setColor(0xFFFF1744);
            canvas.drawPath(getPath(hintRegion), paint);
        }
    }
}
