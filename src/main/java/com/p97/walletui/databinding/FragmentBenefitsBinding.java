/*
 * Declares the view references and the BenefitsViewModel variable of the benefits layout, and
 * supplies static helpers that inflate R.layout.fragment_benefits or bind an existing view of it.
 * The overloads without a component use DataBindingUtil's default component, and the deprecated
 * ones take a component explicitly.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.walletui.R;
import com.p97.walletui.bim.buydirect.benefits.BenefitsViewModel;

public abstract class FragmentBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  /**
   * No expression in the concrete binding touches webView; it is exposed only for code that holds
   * this binding.
   */
  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind; getViewModel returns
   * null until then.
   */
  @Bindable
  protected BenefitsViewModel mViewModel;

  /**
   * The int is the number of observable slots the subclass uses; the views follow in constructor
   * order and are stored as passed.
   */
  protected FragmentBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonRetry, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonRetry = buttonRetry;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BenefitsViewModel viewModel);

  @Nullable
  public BenefitsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view.
    return ViewDataBinding.<FragmentBenefitsBinding>inflateInternal(inflater, R.layout.fragment_benefits, null, false, component);
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<FragmentBenefitsBinding>inflateInternal(inflater, R.layout.fragment_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenefitsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's result to this binding type.
    return (FragmentBenefitsBinding)bind(component, view, R.layout.fragment_benefits);
  }
}
