package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.walletui.R;
import com.p97.walletui.shellbim.ShellBimFragment;
import com.p97.walletui.shellbim.ShellBimViewModel;

public abstract class FragmentShellBimBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ShellBimFragment mView;

  @Bindable
  protected ShellBimViewModel mViewModel;

  protected FragmentShellBimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setView(@Nullable ShellBimFragment view);

  @Nullable
  public ShellBimFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ShellBimViewModel viewModel);

  @Nullable
  public ShellBimViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShellBimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShellBimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShellBimBinding>inflateInternal(inflater, R.layout.fragment_shell_bim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShellBimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShellBimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShellBimBinding>inflateInternal(inflater, R.layout.fragment_shell_bim, null, false, component);
  }

  public static FragmentShellBimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShellBimBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShellBimBinding)bind(component, view, R.layout.fragment_shell_bim);
  }
}
