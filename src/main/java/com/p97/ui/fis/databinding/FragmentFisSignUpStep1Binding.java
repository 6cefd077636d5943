/*
 * Holds typed references to every widget of the fragment_fis_sign_up_step1 layout, plus the
 * FisSignUpStep1ViewModel that drives them. Callers get an instance from inflate or bind; both
 * resolve to the same layout resource and return the concrete binding for it. They then attach a
 * model through setViewModel, which the subclass implements to mark state dirty and rebind. The
 * public final fields are filled once, in the constructor, and never change afterwards.
 */
package com.p97.ui.fis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.p97.ui.fis.account.signup.FisSignUpStep1ViewModel;

/**
 * Abstract because setViewModel and the rebinding logic live in the subclass; this class only owns
 * view references and the factory methods.
 */
public abstract class FragmentFisSignUpStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputBirthday;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputFirstName;

  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputLayout inputLayoutBirthday;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutMobilePhone;

  @NonNull
  public final TextInputEditText inputMobilePhone;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @Bindable
  protected FisSignUpStep1ViewModel mViewModel;

  /**
   * Receives widgets already located in the inflated hierarchy and stores each in its matching
   * final field. _localFieldCount is the number of observable slots the base class tracks; the
   * subclass passes 6.
   */
  protected FragmentFisSignUpStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonContinue, NestedScrollView container,
      TextInputEditText inputBirthday, TextInputEditText inputEmail,
      TextInputEditText inputFirstName, TextInputEditText inputLastName,
      TextInputLayout inputLayoutBirthday, TextInputLayout inputLayoutEmail,
      TextInputLayout inputLayoutFirstName, TextInputLayout inputLayoutLastName,
      TextInputLayout inputLayoutMobilePhone, TextInputEditText inputMobilePhone,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.inputBirthday = inputBirthday;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputLayoutBirthday = inputLayoutBirthday;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutMobilePhone = inputLayoutMobilePhone;
    this.inputMobilePhone = inputMobilePhone;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * Null is accepted. With no model, every bound value reads as null or false, so the progress bar
   * is hidden and the continue button enabled.
   */
  public abstract void setViewModel(@Nullable FisSignUpStep1ViewModel viewModel);

  @Nullable
  public FisSignUpStep1ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil and returns a view with no parent.
   */
  @NonNull
  public static FragmentFisSignUpStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentFisSignUpStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisSignUpStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_fis_sign_up_step1 and returns the binding created
    // for it, typed as this class.
    return ViewDataBinding.<FragmentFisSignUpStep1Binding>inflateInternal(inflater, R.layout.fragment_fis_sign_up_step1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFisSignUpStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached, the same as the one-argument
    // inflate.
    return ViewDataBinding.<FragmentFisSignUpStep1Binding>inflateInternal(inflater, R.layout.fragment_fis_sign_up_step1, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_fis_sign_up_step1 instead of inflating a
   * new one.
   */
  public static FragmentFisSignUpStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisSignUpStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to create for the view. The result is
    // cast to this type.
    return (FragmentFisSignUpStep1Binding)bind(component, view, R.layout.fragment_fis_sign_up_step1);
  }
}
