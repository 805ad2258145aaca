/*
 * Base type for the mine-page layout: exposes four LinearLayout rows and a SwitchCompat, and holds
 * one bindable click listener that the Impl stores and applies to the rows.
 */
package com.draletro.one.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final SwitchCompat stGxh;

  /**
   * Written only by the Impl's setOnClickListener; executeBindings reads it to hand the listener
   * to the rows.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  protected FraMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMineAboutUs, LinearLayout llMineMessage, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi, SwitchCompat stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.stGxh = stGxh;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  /**
   * Returns the last listener set, or null before any is set.
   */
  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
