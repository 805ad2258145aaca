/*
 * Maps this module's eight layout resources to their binding classes and back. getDataBinder turns
 * a layout id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that
 * the inflated root carries the matching "layout/<name>_0" tag and constructs the binding.
 * getLayoutId does the reverse lookup from such a tag to the resource id, and convertBrIdToString
 * turns a BR variable id into its name. The nested lookup classes fill their tables in static
 * initialisers, so each table is built only when its class is first used.
 */
package com.pixplicity.sharp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pixplicity.sharp.databinding.SfclActivityColorPaintBindingImpl;
import com.pixplicity.sharp.databinding.SfclActivityColorpaintListBindingImpl;
import com.pixplicity.sharp.databinding.SfclActivityMyColorPaintBindingImpl;
import com.pixplicity.sharp.databinding.SfclActivityShowColorpaintBindingImpl;
import com.pixplicity.sharp.databinding.SfclFragmentFillingColorListBindingImpl;
import com.pixplicity.sharp.databinding.SfclIncludeTitleBarBindingImpl;
import com.pixplicity.sharp.databinding.SfclItemSvgInfoBindingImpl;
import com.pixplicity.sharp.databinding.SfclItemSvgInfoManageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not one of these layouts".
   */
  private static final int LAYOUT_SFCLACTIVITYCOLORPAINT = 1;

  private static final int LAYOUT_SFCLACTIVITYCOLORPAINTLIST = 2;

  private static final int LAYOUT_SFCLACTIVITYMYCOLORPAINT = 3;

  private static final int LAYOUT_SFCLACTIVITYSHOWCOLORPAINT = 4;

  private static final int LAYOUT_SFCLFRAGMENTFILLINGCOLORLIST = 5;

  private static final int LAYOUT_SFCLINCLUDETITLEBAR = 6;

  private static final int LAYOUT_SFCLITEMSVGINFO = 7;

  private static final int LAYOUT_SFCLITEMSVGINFOMANAGE = 8;

  /**
   * Keyed by R.layout id. Adding a layout needs a new constant, an entry here, a switch case and a
   * tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pixplicity.sharp.R.layout.sfcl_activity_color_paint, LAYOUT_SFCLACTIVITYCOLORPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pixplicity.sharp.R.layout.sfcl_activity_colorpaint_list, LAYOUT_SFCLACTIVITYCOLORPAINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pixplicity.sharp.R.layout.sfcl_activity_my_color_paint, LAYOUT_SFCLACTIVITYMYCOLORPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pixplicity.sharp.R.layout.sfcl_activity_show_colorpaint, LAYOUT_SFCLACTIVITYSHOWCOLORPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pixplicity.sharp.R.layout.sfcl_fragment_filling_color_list, LAYOUT_SFCLFRAGMENTFILLINGCOLORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pixplicity.sharp.R.layout.sfcl_include_title_bar, LAYOUT_SFCLINCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pixplicity.sharp.R.layout.sfcl_item_svg_info, LAYOUT_SFCLITEMSVGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pixplicity.sharp.R.layout.sfcl_item_svg_info_manage, LAYOUT_SFCLITEMSVGINFOMANAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which skips the whole block and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the inflated layout variant. A root with no tag fails fast with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SFCLACTIVITYCOLORPAINT: {
          // Only the "_0" tag is accepted. For example, a root from sfcl_item_svg_info tagged
          // "layout/sfcl_item_svg_info_0" gets SfclItemSvgInfoBindingImpl, while any other tag
          // throws IllegalArgumentException naming the received tag.
          if ("layout/sfcl_activity_color_paint_0".equals(tag)) {
            return new SfclActivityColorPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sfcl_activity_color_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_SFCLACTIVITYCOLORPAINTLIST: {
          if ("layout/sfcl_activity_colorpaint_list_0".equals(tag)) {
            return new SfclActivityColorpaintListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sfcl_activity_colorpaint_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SFCLACTIVITYMYCOLORPAINT: {
          if ("layout/sfcl_activity_my_color_paint_0".equals(tag)) {
            return new SfclActivityMyColorPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sfcl_activity_my_color_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_SFCLACTIVITYSHOWCOLORPAINT: {
          if ("layout/sfcl_activity_show_colorpaint_0".equals(tag)) {
            return new SfclActivityShowColorpaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sfcl_activity_show_colorpaint is invalid. Received: " + tag);
        }
        case  LAYOUT_SFCLFRAGMENTFILLINGCOLORLIST: {
          if ("layout/sfcl_fragment_filling_color_list_0".equals(tag)) {
            return new SfclFragmentFillingColorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sfcl_fragment_filling_color_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SFCLINCLUDETITLEBAR: {
          if ("layout/sfcl_include_title_bar_0".equals(tag)) {
            return new SfclIncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sfcl_include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SFCLITEMSVGINFO: {
          if ("layout/sfcl_item_svg_info_0".equals(tag)) {
            return new SfclItemSvgInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sfcl_item_svg_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SFCLITEMSVGINFOMANAGE: {
          if ("layout/sfcl_item_svg_info_manage_0".equals(tag)) {
            return new SfclItemSvgInfoManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sfcl_item_svg_info_manage is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout whose first view has a tag falls through to null.
      // Only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag, and that null is turned into 0 rather than
    // unboxed, which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // There are no dependent mappers; each call builds a new empty list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Reverse of BR: each key equals the value of the same-named field in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "colorPaintViewModel");
      sKeys.put(2, "onCLickListener");
      sKeys.put(3, "onClickListener");
      sKeys.put(4, "svgInfo");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each accepted root tag to its R.layout id, mirroring the tag checks in getDataBinder. A
     * tag missing here makes getLayoutId return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/sfcl_activity_color_paint_0", com.pixplicity.sharp.R.layout.sfcl_activity_color_paint);
      sKeys.put("layout/sfcl_activity_colorpaint_list_0", com.pixplicity.sharp.R.layout.sfcl_activity_colorpaint_list);
      sKeys.put("layout/sfcl_activity_my_color_paint_0", com.pixplicity.sharp.R.layout.sfcl_activity_my_color_paint);
      sKeys.put("layout/sfcl_activity_show_colorpaint_0", com.pixplicity.sharp.R.layout.sfcl_activity_show_colorpaint);
      sKeys.put("layout/sfcl_fragment_filling_color_list_0", com.pixplicity.sharp.R.layout.sfcl_fragment_filling_color_list);
      sKeys.put("layout/sfcl_include_title_bar_0", com.pixplicity.sharp.R.layout.sfcl_include_title_bar);
      sKeys.put("layout/sfcl_item_svg_info_0", com.pixplicity.sharp.R.layout.sfcl_item_svg_info);
      sKeys.put("layout/sfcl_item_svg_info_manage_0", com.pixplicity.sharp.R.layout.sfcl_item_svg_info_manage);
    }
  }
}
