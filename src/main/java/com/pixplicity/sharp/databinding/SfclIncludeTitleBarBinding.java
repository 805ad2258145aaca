/*
 * Declares the binding for the shared title bar: two TextViews held in final fields and one click
 * listener. The subclass applies that listener to both TextViews whenever setOnClickListener marks
 * it dirty.
 */
package com.pixplicity.sharp.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SfclIncludeTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivLeftBack;

  @NonNull
  public final TextView tvBtRight;

  @Bindable
  protected OnClickListener mOnClickListener;

  protected SfclIncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivLeftBack, TextView tvBtRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
    this.tvBtRight = tvBtRight;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  /**
   * Returns the listener last passed to setOnClickListener, or null before any call.
   */
  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
