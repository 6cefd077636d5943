/*
 * Declares the typed binding for fragment_confirm_email_code: final fields for its views, among
 * them the next and resend buttons and the verification-code input, plus the
 * ConfirmEmailCodeViewModel variable. The static inflate and bind factories route through
 * DataBindingUtil.getDefaultComponent() into deprecated Object-typed overloads that call
 * ViewDataBinding with R.layout.fragment_confirm_email_code, and DataBinderMapperImpl supplies
 * FragmentConfirmEmailCodeBindingImpl as the concrete result once the root tag
 * "layout/fragment_confirm_email_code_0" matches.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.personalinfo.ConfirmEmailCodeViewModel;

public abstract class FragmentConfirmEmailCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout inputLayoutVerificationCode;

  @NonNull
  public final TextInputEditText inputVerificationCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  /**
   * Set through the abstract setViewModel and returned by getViewModel; it may be null.
   */
  @Bindable
  protected ConfirmEmailCodeViewModel mViewModel;

  /**
   * Only stores what the subclass located; _localFieldCount is forwarded unchanged to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  protected FragmentConfirmEmailCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      MaterialButton buttonResend, NestedScrollView container,
      TextInputLayout inputLayoutVerificationCode, TextInputEditText inputVerificationCode,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.container = container;
    this.inputLayoutVerificationCode = inputLayoutVerificationCode;
    this.inputVerificationCode = inputVerificationCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * The concrete subclass decides how a new model is applied; getViewModel returns only what that
   * implementation stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable ConfirmEmailCodeViewModel viewModel);

  @Nullable
  public ConfirmEmailCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmEmailCodeBinding>inflateInternal(inflater, R.layout.fragment_confirm_email_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmEmailCodeBinding>inflateInternal(inflater, R.layout.fragment_confirm_email_code, null, false, component);
  }

  @NonNull
  public static FragmentConfirmEmailCodeBinding bind(@NonNull View view) {
    // The view must already be inflated from fragment_confirm_email_code; when the mapper builds
    // the binding, a missing or different root tag makes it throw.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmEmailCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds FragmentConfirmEmailCodeBindingImpl for this layout
    // id.
    return (FragmentConfirmEmailCodeBinding)bind(component, view, R.layout.fragment_confirm_email_code);
  }
}
