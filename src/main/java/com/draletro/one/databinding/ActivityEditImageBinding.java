/*
 * Holds the edit-image layout's three TextViews and one ImageView for callers; the Impl subclass
 * supplies them.
 */
package com.draletro.one.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivIm;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOk;

  /**
   * Takes views in field order, so the Impl must pass slot 1, 3, 4 then 2 to match.
   */
  protected ActivityEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, ImageView ivIm, TextView tvBack, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIm = ivIm;
    this.tvBack = tvBack;
    this.tvOk = tvOk;
  }
}
