package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;

/**
 * Binding for the Synchrony apply page: a web view under a toolbar that carries the page title.
 */
public abstract class FragmentSynchronyApplyWebViewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final android.webkit.WebView webview;

  @Bindable
  protected com.p97.walletui.synchrony.apply.SynchronyApplyWebViewViewModel mViewModel;

  protected FragmentSynchronyApplyWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      androidx.core.widget.ContentLoadingProgressBar progressBar,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.synchrony.apply.SynchronyApplyWebViewViewModel viewModel);

  @Nullable
  public com.p97.walletui.synchrony.apply.SynchronyApplyWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSynchronyApplyWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyApplyWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyApplyWebViewBinding>inflateInternal(inflater, R.layout.fragment_synchrony_apply_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSynchronyApplyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyApplyWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyApplyWebViewBinding>inflateInternal(inflater, R.layout.fragment_synchrony_apply_web_view, null, false, component);
  }

  public static FragmentSynchronyApplyWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyApplyWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSynchronyApplyWebViewBinding)bind(component, view, R.layout.fragment_synchrony_apply_web_view);
  }
}
