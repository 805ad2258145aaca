/*
 * Ids for bindable names, 0 being _all; InnerBrLookup maps each id back to its name.
 */
package com.draletro.one;

public class BR {
  public static final int _all = 0;

  public static final int colorPaintViewModel = 1;

  public static final int onCLickListener = 2;

  public static final int onClickListener = 3;

  public static final int svgInfo = 4;

  public static final int viewModel = 5;
}
