/*
 * Declares the binding for an SVG item in management mode. Besides the SvgInfo variable it exposes
 * ivCheck as a final field, and the subclass drives that view's selected state and visibility from
 * observable fields of the item. The static inflate creates the view and its binding together.
 */
package com.pixplicity.sharp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pixplicity.sharp.R;
import com.pixplicity.sharp.entitys.SvgInfo;

public abstract class SfclItemSvgInfoManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @Bindable
  protected SvgInfo mSvgInfo;

  protected SfclItemSvgInfoManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
  }

  public abstract void setSvgInfo(@Nullable SvgInfo svgInfo);

  /**
   * Returns the SvgInfo last stored by setSvgInfo, or null.
   */
  @Nullable
  public SvgInfo getSvgInfo() {
    return mSvgInfo;
  }

  @NonNull
  public static SfclItemSvgInfoManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SfclItemSvgInfoManageBinding>inflateInternal(inflater, R.layout.sfcl_item_svg_info_manage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
