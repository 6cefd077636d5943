/*
 * Holds typed references to the widgets of the fragment_fis_sign_up_step2 layout, including the
 * terms checkbox and the question picker, together with the FisSignUpStep2ViewModel a subclass
 * binds from. Instances come from inflate or bind, which both resolve to that layout resource. A
 * model is then attached through setViewModel. The public final fields are assigned once, in the
 * constructor.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.ui.fis.R;
import com.p97.ui.fis.account.signup.FisSignUpStep2ViewModel;

/**
 * Abstract: the subclass supplies setViewModel and the work of pushing model values into these
 * views.
 */
public abstract class FragmentFisSignUpStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialCheckBox checkboxTerms;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputAnswer;

  @NonNull
  public final TextInputEditText inputConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayoutAnswer;

  @NonNull
  public final TextInputLayout inputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutQuestion;

  @NonNull
  public final TextInputLayout inputLayoutUserName;

  @NonNull
  public final TextInputEditText inputPassword;

  /**
   * Unlike the other inputs, this field is a MaterialAutoCompleteTextView, so it can offer a list
   * of choices rather than only free text.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputQuestion;

  @NonNull
  public final TextInputEditText inputUserName;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @Bindable
  protected FisSignUpStep2ViewModel mViewModel;

  /**
   * Takes the widgets located in the inflated hierarchy, in the same order as the field
   * declarations, and stores each one. _localFieldCount is the number of observable slots the base
   * class must track for this layout.
   */
  protected FragmentFisSignUpStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonContinue,
      MaterialCheckBox checkboxTerms, NestedScrollView container, TextInputEditText inputAnswer,
      TextInputEditText inputConfirmPassword, TextInputLayout inputLayoutAnswer,
      TextInputLayout inputLayoutConfirmPassword, TextInputLayout inputLayoutPassword,
      TextInputLayout inputLayoutQuestion, TextInputLayout inputLayoutUserName,
      TextInputEditText inputPassword, MaterialAutoCompleteTextView inputQuestion,
      TextInputEditText inputUserName, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.checkboxTerms = checkboxTerms;
    this.container = container;
    this.inputAnswer = inputAnswer;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputLayoutAnswer = inputLayoutAnswer;
    this.inputLayoutConfirmPassword = inputLayoutConfirmPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutQuestion = inputLayoutQuestion;
    this.inputLayoutUserName = inputLayoutUserName;
    this.inputPassword = inputPassword;
    this.inputQuestion = inputQuestion;
    this.inputUserName = inputUserName;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * The subclass implements this to store the model and schedule a rebind. Null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable FisSignUpStep2ViewModel viewModel);

  @Nullable
  public FisSignUpStep2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and produces a view with no parent.
   */
  @NonNull
  public static FragmentFisSignUpStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the view is added to root. Otherwise root, if present, only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentFisSignUpStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisSignUpStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_fis_sign_up_step2 and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<FragmentFisSignUpStep2Binding>inflateInternal(inflater, R.layout.fragment_fis_sign_up_step2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFisSignUpStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentFisSignUpStep2Binding>inflateInternal(inflater, R.layout.fragment_fis_sign_up_step2, null, false, component);
  }

  /**
   * For a view already inflated from fragment_fis_sign_up_step2. It wraps that view instead of
   * creating a new one.
   */
  public static FragmentFisSignUpStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisSignUpStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentFisSignUpStep2Binding)bind(component, view, R.layout.fragment_fis_sign_up_step2);
  }
}
