package com.pixplicity.sharp.entitys;

/**
 * One region of a picture: its target colour, whether it is filled and its outline as a polygon
 * (x0, y0, x1, y1, ... in SVG units; circles are stored as many-sided polygons).
 */
public class RegionInfo {
    public String color;
    public boolean filled;
    public float[] points;

    public RegionInfo(String color, float[] points) {
        this.color = color;
        this.points = points;
    }

    /**
     * Even-odd point-in-polygon test.
     */
    public boolean contains(float x, float y) {
        boolean in = false;
        for (int i = 0, j = points.length - 2; i < points.length; j = i, i += 2) {
            float xi = points[i], yi = points[i + 1], xj = points[j], yj = points[j + 1];
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                in = !in;
            }
        }
        return in;
    }
}
