/*
 * Holds the wallpaper details layout's ImageView and three TextViews for callers; the Impl
 * subclass passes them in.
 */
package com.draletro.one.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView ivDetailsBack;

  @NonNull
  public final TextView ivDetailsDownload;

  @NonNull
  public final TextView ivShare;

  /**
   * The Impl passes slots 1 to 4 in this same order, so parameter and slot numbers line up.
   */
  protected ActivityWallpaperDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDetails, TextView ivDetailsBack, TextView ivDetailsDownload, TextView ivShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetails = ivDetails;
    this.ivDetailsBack = ivDetailsBack;
    this.ivDetailsDownload = ivDetailsDownload;
    this.ivShare = ivShare;
  }
}
