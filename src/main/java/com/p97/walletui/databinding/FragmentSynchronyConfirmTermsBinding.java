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
 * Binding for the Synchrony terms screen: the terms page and the agree and disagree buttons.
 */
public abstract class FragmentSynchronyConfirmTermsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton agreeButton;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton disagreeButton;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressbar;

  @NonNull
  public final android.webkit.WebView webview;

  @Bindable
  protected com.p97.walletui.synchrony.add.SynchronyConfirmTermsViewModel mViewModel;

  protected FragmentSynchronyConfirmTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton agreeButton,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton disagreeButton,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      androidx.core.widget.ContentLoadingProgressBar progressbar,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.appbarlayout = appbarlayout;
    this.disagreeButton = disagreeButton;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.synchrony.add.SynchronyConfirmTermsViewModel viewModel);

  @Nullable
  public com.p97.walletui.synchrony.add.SynchronyConfirmTermsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSynchronyConfirmTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyConfirmTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_synchrony_confirm_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSynchronyConfirmTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyConfirmTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_synchrony_confirm_terms, null, false, component);
  }

  public static FragmentSynchronyConfirmTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyConfirmTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSynchronyConfirmTermsBinding)bind(component, view, R.layout.fragment_synchrony_confirm_terms);
  }
}
