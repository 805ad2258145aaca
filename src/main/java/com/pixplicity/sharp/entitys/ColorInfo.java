package com.pixplicity.sharp.entitys;

import java.util.List;

/**
 * One palette colour: its regions and the progress the palette counts on them.
 */
public class ColorInfo {
    public String color;
    public List<RegionInfo> regions;
    public int totalCount;
    public int finishedCount;
}
