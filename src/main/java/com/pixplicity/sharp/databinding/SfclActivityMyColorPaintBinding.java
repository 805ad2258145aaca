/*
 * Declares the binding contract for the colour-paint list screen. The title bar's own binding, a
 * RecyclerView and two TextViews are handed in once through the constructor and kept in final
 * fields. The view model is filled only through setViewModel, which the subclass implements so
 * that setting it also schedules a rebind.
 */
package com.pixplicity.sharp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.sharp.ui.MyColorPaintViewModel;

public abstract class SfclActivityMyColorPaintBinding extends ViewDataBinding {
  @NonNull
  public final SfclIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCanll;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected MyColorPaintViewModel mViewModel;

  protected SfclActivityMyColorPaintBinding(Object _bindingComponent, View _root, int _localFieldCount, SfclIncludeTitleBarBinding includeTitleBar, RecyclerView recyclerView, TextView tvCanll, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.recyclerView = recyclerView;
    this.tvCanll = tvCanll;
    this.tvDelete = tvDelete;
  }

  public abstract void setViewModel(@Nullable MyColorPaintViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public MyColorPaintViewModel getViewModel() {
    return mViewModel;
  }
}
