/*
 * Gives typed access to the six views of the fragment_zipline_forgot layout and holds the two
 * bindable variables, a ZiplineForgotFragment and a ZiplineForgotViewModel, that its binding
 * expressions read. Callers get an instance in one of two ways: inflate builds a new view tree
 * from the layout, and bind wraps a tree already inflated from it. Both paths end in
 * ViewDataBinding with R.layout.fragment_zipline_forgot, and the overloads without a component
 * pass DataBindingUtil's default component. A concrete subclass supplies the view references
 * through the protected constructor and implements the two setters.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.walletui.R;
import com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotFragment;
import com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel;

public abstract class FragmentZiplineForgotBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Read back by getView; the subclass's setView is what writes it, so it stays null until that
   * setter runs.
   */
  @Bindable
  protected ZiplineForgotFragment mView;

  @Bindable
  protected ZiplineForgotViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding, where it sizes the table of observed
   * fields. The six views arrive already cast and become final fields, fixed for the life of the
   * binding.
   */
  protected FragmentZiplineForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonRetry, ConstraintLayout container,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonRetry = buttonRetry;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * Implementations store the value into mView; getView returns the last value stored, or null
   * before any call.
   */
  public abstract void setView(@Nullable ZiplineForgotFragment view);

  @Nullable
  public ZiplineForgotFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ZiplineForgotViewModel viewModel);

  @Nullable
  public ZiplineForgotViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, so null and false give a tree that is not attached anywhere.
   */
  @NonNull
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here. The layout id decides which binding ViewDataBinding builds, so
    // the type argument must match this layout.
    return ViewDataBinding.<FragmentZiplineForgotBinding>inflateInternal(inflater, R.layout.fragment_zipline_forgot, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the caller must attach the returned root view
   * itself.
   */
  @NonNull
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineForgotBinding>inflateInternal(inflater, R.layout.fragment_zipline_forgot, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_zipline_forgot, since the result is
   * cast to this binding type.
   */
  @NonNull
  public static FragmentZiplineForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentZiplineForgotBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZiplineForgotBinding)bind(component, view, R.layout.fragment_zipline_forgot);
  }
}
