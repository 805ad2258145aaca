/*
 * Holds the classification layout's two RecyclerView references for callers; the Impl subclass
 * resolves and passes them in.
 */
package com.draletro.one.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityClassificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTwo;

  /**
   * Both views arrive already resolved, so the fields are final and assigned once here.
   */
  protected ActivityClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, RecyclerView recyclerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.recyclerTwo = recyclerTwo;
  }
}
