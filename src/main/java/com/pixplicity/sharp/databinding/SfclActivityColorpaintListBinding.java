/*
 * Holds typed references to the views of the sfcl_activity_colorpaint_list layout, among them a
 * TabLayout, a ViewPager2 and a StatusBarView, plus one bindable click listener. The static
 * inflate and bind methods pass this layout's id to the data binding library. It supplies the
 * concrete subclass that fills these fields and implements setOnCLickListener.
 */
package com.pixplicity.sharp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pixplicity.sharp.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class SfclActivityColorpaintListBinding extends ViewDataBinding {
  @NonNull
  public final View guidelineTopBg;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutMyPaint;

  @NonNull
  public final ConstraintLayout layoutSubject;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvMyPaint;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Listener variable for the layout. It is null until set and is read when the concrete binding
   * updates the views.
   */
  @Bindable
  protected View.OnClickListener mOnCLickListener;

  /**
   * The views arrive already located in the inflated layout. _localFieldCount sizes the base
   * class's set of observed values.
   */
  protected SfclActivityColorpaintListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View guidelineTopBg, AppCompatImageView ivBack,
      ConstraintLayout layoutMyPaint, ConstraintLayout layoutSubject, StatusBarView statusBar,
      TabLayout tabLayout, AppCompatTextView tvMyPaint, AppCompatTextView tvSubject, View vTopBg,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTopBg = guidelineTopBg;
    this.ivBack = ivBack;
    this.layoutMyPaint = layoutMyPaint;
    this.layoutSubject = layoutSubject;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tvMyPaint = tvMyPaint;
    this.tvSubject = tvSubject;
    this.vTopBg = vTopBg;
    this.viewPager2 = viewPager2;
  }

  /**
   * The implementation lives in the concrete subclass; getOnCLickListener below only returns
   * mOnCLickListener.
   */
  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  @Nullable
  public View.OnClickListener getOnCLickListener() {
    return mOnCLickListener;
  }

  @NonNull
  public static SfclActivityColorpaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the layout is added to root
    // or root only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfclActivityColorpaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfclActivityColorpaintListBinding>inflateInternal(inflater, R.layout.sfcl_activity_colorpaint_list, root, attachToRoot, component);
  }

  @NonNull
  public static SfclActivityColorpaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfclActivityColorpaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<SfclActivityColorpaintListBinding>inflateInternal(inflater, R.layout.sfcl_activity_colorpaint_list, null, false, component);
  }

  public static SfclActivityColorpaintListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfclActivityColorpaintListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from sfcl_activity_colorpaint_list; the cast relies on that
    // layout id selecting this binding type.
    return (SfclActivityColorpaintListBinding)bind(component, view, R.layout.sfcl_activity_colorpaint_list);
  }
}
