/*
 * A singleton holding the built-in picture catalogue as parallel arrays: PATHS[page][i] is an SVG
 * asset and PICS[page][i] its finished drawable, and getSvgInfos pairs them into new SvgInfo
 * objects for one tab.
 */
package com.pixplicity.sharp.utils;

import android.content.Context;

import com.pixplicity.sharp.R;
import com.pixplicity.sharp.entitys.SvgInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture catalogue: tab titles and each tab's SVG assets with their finished pictures.
 */
public class SvgDataControl {
    private static final SvgDataControl INSTANCE = new SvgDataControl();
    private static final String[][] PATHS = {
            {"svg/house.svg", "svg/flower.svg"},
            {"svg/flag.svg", "svg/boat.svg"}};
    /**
     * Must have the same shape as PATHS; a shorter row makes getSvgInfos throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[][] PICS = {
            {R.drawable.sfcl_pic_1, R.drawable.sfcl_pic_2},
            {R.drawable.sfcl_pic_3, R.drawable.sfcl_pic_4}};

    public static SvgDataControl getInstance() {
        return INSTANCE;
    }

    public String[] getTabs(Context context) {
        return context.getResources().getStringArray(R.array.sfcl_tabs);
    }

    /**
     * page selects a row, so only 0 and 1 are valid; each call builds new objects whose progress
     * counts start at 0.
     */
    public List<SvgInfo> getSvgInfos(int page) {
        List<SvgInfo> list = new ArrayList<>();
        for (int i = 0; i < PATHS[page].length; i++) {
            list.add(new SvgInfo(PATHS[page][i], PICS[page][i]));
        }
        return list;
    }
}
