/*
 * Holds thirteen view references for the main-one fragment layout, among them eight TextViews, two
 * RadioButtons, a RecyclerView, a FrameLayout container and a LinearLayout, for callers; it
 * declares no bindable variables.
 */
package com.draletro.one.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conEdit;

  @NonNull
  public final TextView conOne;

  @NonNull
  public final TextView conThree;

  @NonNull
  public final TextView conTwo;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAdministration;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvWarn;

  /**
   * The thirteen views follow the three base arguments in field-name order; several share the
   * TextView type, so a swapped argument would still compile and attach the wrong view.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout conEdit, TextView conOne, TextView conThree, TextView conTwo, FrameLayout container, RadioButton rbOne, RadioButton rbTwo, RecyclerView recycler, TextView tvAdministration, TextView tvCancle, TextView tvDelete, TextView tvSelected, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conEdit = conEdit;
    this.conOne = conOne;
    this.conThree = conThree;
    this.conTwo = conTwo;
    this.container = container;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.recycler = recycler;
    this.tvAdministration = tvAdministration;
    this.tvCancle = tvCancle;
    this.tvDelete = tvDelete;
    this.tvSelected = tvSelected;
    this.tvWarn = tvWarn;
  }
}
