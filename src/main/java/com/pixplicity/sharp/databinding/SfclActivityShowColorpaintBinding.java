/*
 * Declares the binding for the colour-paint display screen, holding a ColorPaintView and three
 * TextViews as final fields set once by the constructor. It has no bindable variables, so the
 * subclass tracks only a single invalidate flag.
 */
package com.pixplicity.sharp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pixplicity.sharp.view.ColorPaintView;

public abstract class SfclActivityShowColorpaintBinding extends ViewDataBinding {
  @NonNull
  public final ColorPaintView colorPaintView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShape;

  protected SfclActivityShowColorpaintBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorPaintView colorPaintView, TextView ivBack, TextView tvSave, TextView tvShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPaintView = colorPaintView;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.tvShape = tvShape;
  }
}
