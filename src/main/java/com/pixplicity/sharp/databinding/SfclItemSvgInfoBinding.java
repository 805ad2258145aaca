/*
 * Declares the binding for one SVG list item, whose only bindable value is an SvgInfo that the
 * subclass turns into the item's picture. The static inflate builds the item view and its binding
 * in one call.
 */
package com.pixplicity.sharp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pixplicity.sharp.R;
import com.pixplicity.sharp.entitys.SvgInfo;

public abstract class SfclItemSvgInfoBinding extends ViewDataBinding {
  @Bindable
  protected SvgInfo mSvgInfo;

  protected SfclItemSvgInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSvgInfo(@Nullable SvgInfo svgInfo);

  @Nullable
  public SvgInfo getSvgInfo() {
    return mSvgInfo;
  }

  /**
   * Inflates sfcl_item_svg_info with the default binding component. With attachToRoot false, root
   * only supplies layout parameters and may be null.
   */
  @NonNull
  public static SfclItemSvgInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SfclItemSvgInfoBinding>inflateInternal(inflater, R.layout.sfcl_item_svg_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
