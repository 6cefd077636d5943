/*
 * Declares the sign-in screen's binding: final non-null fields for the app bar, buttons, inputs,
 * toolbar and progress bar, plus the fragment and view model variables. The subclass supplies the
 * setters, and the constructor receives every view already resolved, so callers obtain an instance
 * only through the static inflate and bind helpers. Every helper resolves to the
 * fragment_fis_sign_in layout. getView and getViewModel return whatever the last setter stored, or
 * null before any set.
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
import com.p97.ui.fis.account.signin.FisSignInFragment;
import com.p97.ui.fis.account.signin.FisSignInViewModel;

public abstract class FragmentFisSignInBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so references the
   * fragment keeps stay valid for the binding's lifetime.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnForgotUserId;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialButton buttonExistingCard;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutUserName;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputUserName;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  /**
   * The Impl setter only stores this and marks nothing dirty, so changing it alone does not alter
   * what the views show.
   */
  @Bindable
  protected FisSignInFragment mView;

  /**
   * Source of the loading state that enables the inputs and shows the progress bar, and of the
   * fields' errors.
   */
  @Bindable
  protected FisSignInViewModel mViewModel;

  /**
   * The local field count is the number of observables the subclass tracks; the subclass passes 3
   * for the loading LiveData and the two field errors.
   */
  protected FragmentFisSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton btnForgotPassword, MaterialButton btnForgotUserId,
      MaterialButton btnLogin, MaterialButton btnRegister, MaterialButton buttonExistingCard,
      NestedScrollView container, TextInputLayout inputLayoutPassword,
      TextInputLayout inputLayoutUserName, TextInputEditText inputPassword,
      TextInputEditText inputUserName, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar) {
    // The base class sizes its observer slots from this count, so it must cover every slot id the
    // subclass handles in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnForgotPassword = btnForgotPassword;
    this.btnForgotUserId = btnForgotUserId;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.buttonExistingCard = buttonExistingCard;
    this.container = container;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUserName = inputLayoutUserName;
    this.inputPassword = inputPassword;
    this.inputUserName = inputUserName;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * Implemented by the subclass, which decides whether setting the variable schedules a rebind.
   */
  public abstract void setView(@Nullable FisSignInFragment view);

  @Nullable
  public FisSignInFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable FisSignInViewModel viewModel);

  @Nullable
  public FisSignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFisSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component installed through DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false the root still takes
    // layout parameters from the given parent, and with true it is also added to it.
    return ViewDataBinding.<FragmentFisSignInBinding>inflateInternal(inflater, R.layout.fragment_fis_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFisSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<FragmentFisSignInBinding>inflateInternal(inflater, R.layout.fragment_fis_sign_in, null, false, component);
  }

  public static FragmentFisSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from this layout; the result is cast to this binding
    // type.
    return (FragmentFisSignInBinding)bind(component, view, R.layout.fragment_fis_sign_in);
  }
}
