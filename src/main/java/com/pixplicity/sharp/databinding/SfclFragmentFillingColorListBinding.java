/*
 * Declares the binding for the filling-colour list fragment, which exposes only its RecyclerView
 * as a final field set once in the constructor.
 */
package com.pixplicity.sharp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SfclFragmentFillingColorListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSvg;

  protected SfclFragmentFillingColorListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSvg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSvg = rvSvg;
  }
}
