/*
 * Base binding for the third forgot-password layout. It holds the layout's seven views and the
 * view-model slot, and offers static inflate and bind factories for
 * fragment_fis_forgot_password_step3, while a subclass provides setViewModel.
 */
package com.p97.ui.fis.databinding;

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
import com.p97.ui.fis.R;
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep3ViewModel;

public abstract class FragmentFisForgotPasswordStep3Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @Bindable
  protected FisForgotPasswordStep3ViewModel mViewModel;

  /**
   * The views arrive already located, in this parameter order; _localFieldCount is the number of
   * observable slots the subclass uses.
   */
  protected FragmentFisForgotPasswordStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputLayout inputLayoutPassword,
      TextInputEditText inputPassword, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputPassword = inputPassword;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  public abstract void setViewModel(@Nullable FisForgotPasswordStep3ViewModel viewModel);

  @Nullable
  public FisForgotPasswordStep3ViewModel getViewModel() {
    // Returns the last stored model, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentFisForgotPasswordStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_fis_forgot_password_step3; attachToRoot decides whether the result is
    // added to root, which may be null.
    return ViewDataBinding.<FragmentFisForgotPasswordStep3Binding>inflateInternal(inflater, R.layout.fragment_fis_forgot_password_step3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFisForgotPasswordStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentFisForgotPasswordStep3Binding>inflateInternal(inflater, R.layout.fragment_fis_forgot_password_step3, null, false, component);
  }

  @NonNull
  public static FragmentFisForgotPasswordStep3Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view is the root of fragment_fis_forgot_password_step3, since the
    // binding is resolved by that layout id.
    return (FragmentFisForgotPasswordStep3Binding)bind(component, view, R.layout.fragment_fis_forgot_password_step3);
  }
}
