/*
 * Exposes the views of R.layout.fragment_fis_expired_login as typed final fields and holds the
 * bindable FisExpiredLoginViewModel that drives them. Callers get an instance from inflate, which
 * inflates that layout, or from bind, which wraps a view already inflated from it. Both hand off
 * to ViewDataBinding, which builds the concrete subclass and passes the views into the
 * constructor. The subclass implements setViewModel and decides how model state reaches the views;
 * this class only keeps the model in mViewModel and returns it from getViewModel.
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
import com.p97.ui.fis.expired.FisExpiredLoginViewModel;

@SuppressWarnings("unused")
public abstract class FragmentFisExpiredLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnForgotPassword;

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

  /**
   * Written only through the subclass's setViewModel; it may be null, and getViewModel then
   * returns null.
   */
  @Bindable
  protected FisExpiredLoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 2 for
   * the loading LiveData and the password error.
   */
  protected FragmentFisExpiredLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton btnForgotPassword, MaterialButton btnNext,
      NestedScrollView container, TextInputLayout inputLayoutPassword,
      TextInputEditText inputPassword, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar) {
    // Passing _localFieldCount up sizes the base class's observer slots before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnForgotPassword = btnForgotPassword;
    this.btnNext = btnNext;
    this.container = container;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputPassword = inputPassword;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * In FragmentFisExpiredLoginBindingImpl this stores the model, marks it dirty and schedules a
   * rebind; null is accepted and binds as "not loading, no error".
   */
  public abstract void setViewModel(@Nullable FisExpiredLoginViewModel viewModel);

  @Nullable
  public FisExpiredLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root only supplies layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentFisExpiredLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisExpiredLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFisExpiredLoginBinding>inflateInternal(inflater, R.layout.fragment_fis_expired_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentFisExpiredLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisExpiredLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFisExpiredLoginBinding>inflateInternal(inflater, R.layout.fragment_fis_expired_login, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.fragment_fis_expired_login; the cast assumes it came
   * from that layout.
   */
  public static FragmentFisExpiredLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisExpiredLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFisExpiredLoginBinding)bind(component, view, R.layout.fragment_fis_expired_login);
  }
}
