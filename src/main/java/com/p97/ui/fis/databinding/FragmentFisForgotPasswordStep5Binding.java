/*
 * Declares the view handles and view model slot for the step-5 forgot-password layout, which has a
 * password field and a confirm-password field, plus static factories for a binding of that layout.
 * The inflate overloads build the views from fragment_fis_forgot_password_step5, and the bind
 * overloads wrap views already inflated from it. Calls without a component go through
 * DataBindingUtil's default component to the deprecated overloads. setViewModel is left abstract
 * for a subclass to implement.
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
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep5ViewModel;

public abstract class FragmentFisForgotPasswordStep5Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @Bindable
  protected FisForgotPasswordStep5ViewModel mViewModel;

  /**
   * Every view is stored once in a final field, so callers can hold these references for the
   * binding's lifetime; _localFieldCount tells the base class how many observable slots to
   * reserve.
   */
  protected FragmentFisForgotPasswordStep5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputEditText inputConfirmPassword,
      TextInputLayout inputLayoutConfirmPassword, TextInputLayout inputLayoutPassword,
      TextInputEditText inputPassword, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputLayoutConfirmPassword = inputLayoutConfirmPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputPassword = inputPassword;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  public abstract void setViewModel(@Nullable FisForgotPasswordStep5ViewModel viewModel);

  @Nullable
  public FisForgotPasswordStep5ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFisForgotPasswordStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root becomes a child of root; the binding is returned
    // in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the step-5 layout id is what lets the result be typed as this binding.
    return ViewDataBinding.<FragmentFisForgotPasswordStep5Binding>inflateInternal(inflater, R.layout.fragment_fis_forgot_password_step5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFisForgotPasswordStep5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFisForgotPasswordStep5Binding>inflateInternal(inflater, R.layout.fragment_fis_forgot_password_step5, null, false, component);
  }

  @NonNull
  public static FragmentFisForgotPasswordStep5Binding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind is given the step-5 layout id.
    return (FragmentFisForgotPasswordStep5Binding)bind(component, view, R.layout.fragment_fis_forgot_password_step5);
  }
}
