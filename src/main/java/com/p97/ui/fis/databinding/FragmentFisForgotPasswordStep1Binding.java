/*
 * Exposes the views of R.layout.fragment_fis_forgot_password_step1 as typed final fields and holds
 * the bindable FisForgotPasswordStep1ViewModel for them. Callers get an instance from inflate,
 * which inflates that layout, or from bind, which wraps a view already inflated from it. Both hand
 * off to ViewDataBinding, which builds the concrete subclass and passes the views into the
 * constructor. The subclass implements setViewModel; this class only keeps the model in mViewModel
 * and returns it from getViewModel.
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
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep1ViewModel;

@SuppressWarnings("unused")
public abstract class FragmentFisForgotPasswordStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnForgotUserId;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout inputLayoutUserName;

  @NonNull
  public final TextInputEditText inputUserName;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  /**
   * Written only through the subclass's setViewModel; it may be null, and getViewModel then
   * returns null.
   */
  @Bindable
  protected FisForgotPasswordStep1ViewModel mViewModel;

  protected FragmentFisForgotPasswordStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnForgotUserId,
      MaterialButton btnNext, NestedScrollView container, TextInputLayout inputLayoutUserName,
      TextInputEditText inputUserName, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar) {
    // Passing _localFieldCount up sizes the base class's observer slots before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnForgotUserId = btnForgotUserId;
    this.btnNext = btnNext;
    this.container = container;
    this.inputLayoutUserName = inputLayoutUserName;
    this.inputUserName = inputUserName;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  public abstract void setViewModel(@Nullable FisForgotPasswordStep1ViewModel viewModel);

  @Nullable
  public FisForgotPasswordStep1ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root only supplies layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentFisForgotPasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFisForgotPasswordStep1Binding>inflateInternal(inflater, R.layout.fragment_fis_forgot_password_step1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentFisForgotPasswordStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFisForgotPasswordStep1Binding>inflateInternal(inflater, R.layout.fragment_fis_forgot_password_step1, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.fragment_fis_forgot_password_step1; the cast assumes
   * it came from that layout.
   */
  public static FragmentFisForgotPasswordStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisForgotPasswordStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFisForgotPasswordStep1Binding)bind(component, view, R.layout.fragment_fis_forgot_password_step1);
  }
}
