/*
 * Holds typed references to the views of the sfcl_activity_color_paint layout and to the
 * ColorPaintViewModel variable it binds. Every static inflate and bind method ends in the data
 * binding library with this layout's id. That id selects the concrete subclass, which fills these
 * fields and implements setColorPaintViewModel.
 */
package com.pixplicity.sharp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.sharp.R;
import com.pixplicity.sharp.ui.ColorPaintViewModel;
import com.pixplicity.sharp.view.ColorPaintView;

public abstract class SfclActivityColorPaintBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnColorAll;

  @NonNull
  public final TextView btnColorAuto;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final ColorPaintView colorPaintView;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutMune;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Current view model, read by the concrete binding when it refreshes the views; it stays null
   * until set.
   */
  @Bindable
  protected ColorPaintViewModel mColorPaintViewModel;

  /**
   * _localFieldCount tells the base class how many observable values this binding may listen to.
   * The views arrive already located in the inflated layout.
   */
  protected SfclActivityColorPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnColorAll, TextView btnColorAuto, TextView btnReset, TextView btnTip,
      ColorPaintView colorPaintView, RelativeLayout layoutMenu, LinearLayout layoutMune,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColorAll = btnColorAll;
    this.btnColorAuto = btnColorAuto;
    this.btnReset = btnReset;
    this.btnTip = btnTip;
    this.colorPaintView = colorPaintView;
    this.layoutMenu = layoutMenu;
    this.layoutMune = layoutMune;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the concrete subclass, which stores the model, flags it dirty and requests a
   * rebind.
   */
  public abstract void setColorPaintViewModel(@Nullable ColorPaintViewModel colorPaintViewModel);

  @Nullable
  public ColorPaintViewModel getColorPaintViewModel() {
    return mColorPaintViewModel;
  }

  @NonNull
  public static SfclActivityColorPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated layout is
    // added to root or root only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfclActivityColorPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfclActivityColorPaintBinding>inflateInternal(inflater, R.layout.sfcl_activity_color_paint, root, attachToRoot, component);
  }

  @NonNull
  public static SfclActivityColorPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfclActivityColorPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<SfclActivityColorPaintBinding>inflateInternal(inflater, R.layout.sfcl_activity_color_paint, null, false, component);
  }

  public static SfclActivityColorPaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfclActivityColorPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from sfcl_activity_color_paint; the cast relies on that layout
    // id selecting this binding type.
    return (SfclActivityColorPaintBinding)bind(component, view, R.layout.sfcl_activity_color_paint);
  }
}
