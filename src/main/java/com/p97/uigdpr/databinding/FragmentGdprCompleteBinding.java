/*
 * Declares the typed view references for the fragment_gdpr_complete layout and the static ways to
 * get an instance, either by inflating the layout or by binding a view that is already inflated.
 * FragmentGdprCompleteBindingImpl supplies the concrete views and the update logic.
 */
package com.p97.uigdpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.uigdpr.R;

public abstract class FragmentGdprCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected FragmentGdprCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, LinearLayout container, ContentLoadingProgressBar progress,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGdprCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent() and
    // delegate to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGdprCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGdprCompleteBinding>inflateInternal(inflater, R.layout.fragment_gdpr_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGdprCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentGdprCompleteBinding>inflateInternal(inflater, R.layout.fragment_gdpr_complete, null, false, component);
  }

  @NonNull
  public static FragmentGdprCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGdprCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the root tag resolving to FragmentGdprCompleteBindingImpl;
    // DataBinderMapperImpl throws if the tag is not "layout/fragment_gdpr_complete_0".
    return (FragmentGdprCompleteBinding)bind(component, view, R.layout.fragment_gdpr_complete);
  }
}
