/*
 * Declares the public face of the terms-confirmation layout binding: references to its app bar,
 * two buttons, button container, content container, toolbar, progress bar and web view, plus the
 * view-model and insets variables. Factories without a component use DataBindingUtil's default
 * component and inflate fragment_p97id_confirm_terms. bind attaches to a view already inflated
 * from that layout. Concrete setters for both variables are left to a subclass, which decides how
 * changes reach the views.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.authui.R;
import com.p97.authui.p97identity.terms.ConfirmTermsViewModel;
import com.p97.uiutils.WindowInsetLiveDataManager;

public abstract class FragmentP97idConfirmTermsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonAgree;

  @NonNull
  public final MaterialButton buttonDisagree;

  @NonNull
  public final FrameLayout buttonsLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * Read through getViewModel. It changes only through the abstract setViewModel.
   */
  @Bindable
  protected ConfirmTermsViewModel mViewModel;

  /**
   * Holds a WindowInsetLiveDataManager.InsetData value. Like the view model, it may be null and is
   * replaced through the abstract setInsets.
   */
  @Bindable
  protected WindowInsetLiveDataManager.InsetData mInsets;

  /**
   * The eight view references are assigned once and never change. _localFieldCount is passed to
   * the base class to size its observed-field table.
   */
  protected FragmentP97idConfirmTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonAgree,
      MaterialButton buttonDisagree, FrameLayout buttonsLayout, LinearLayout container,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAgree = buttonAgree;
    this.buttonDisagree = buttonDisagree;
    this.buttonsLayout = buttonsLayout;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable ConfirmTermsViewModel viewModel);

  @Nullable
  public ConfirmTermsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setInsets(@Nullable WindowInsetLiveDataManager.InsetData insets);

  @Nullable
  public WindowInsetLiveDataManager.InsetData getInsets() {
    return mInsets;
  }

  @NonNull
  public static FragmentP97idConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return ViewDataBinding.<FragmentP97idConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_p97id_confirm_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idConfirmTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the root view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentP97idConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_p97id_confirm_terms, null, false, component);
  }

  public static FragmentP97idConfirmTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idConfirmTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result. It only succeeds for a view inflated from the
    // terms-confirmation layout id passed here.
    return (FragmentP97idConfirmTermsBinding)bind(component, view, R.layout.fragment_p97id_confirm_terms);
  }
}
