/*
 * Declares the typed binding for the fragment_p97id_login layout. It exposes sixteen final view
 * references covering the email and password fields and their layouts, the action buttons, the
 * biometrics row and switch, the progress bar and the toolbar. It also holds two bindable
 * variables, a LoginFragment and a LoginViewModel. Callers obtain it through the static inflate or
 * bind factories, which hand the layout id to ViewDataBinding and cast the result. The concrete
 * subclass fills the view fields through the protected constructor and implements the two abstract
 * setters, which drive rebinding.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.login.LoginFragment;
import com.p97.authui.p97identity.login.LoginViewModel;

public abstract class FragmentP97idLoginBinding extends ViewDataBinding {

  public final AppBarLayout appbarlayout;

  public final MaterialButton buttonForgotPassword;

  public final MaterialButton buttonNext;

  public final MaterialButton buttonSigninByPhone;

  public final NestedScrollView container;

  public final TextInputEditText edittextEmail;

  public final TextInputEditText edittextPassword;

  public final ImageView imageviewFingerprint;

  public final MaterialToolbar materialtoolbar;

  public final ContentLoadingProgressBar progressbar;

  public final RelativeLayout relativelayoutEnableBiometrics;

  public final SwitchMaterial switchEnableBiometrics;

  public final TextInputLayout textinputlayoutEmail;

  public final TextInputLayout textinputlayoutPassword;

  public final MaterialTextView textviewBiometricsDescription;

  public final TextView textviewEnableBiometricsTitle;

  @Bindable
  protected LoginFragment mView;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive in parameter order, and the subclass maps each one from its slot array, so
   * adding a view to the layout changes both this signature and that mapping.
   */
  protected FragmentP97idLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonForgotPassword, MaterialButton buttonNext,
      MaterialButton buttonSigninByPhone, NestedScrollView container, TextInputEditText edittextEmail,
      TextInputEditText edittextPassword, ImageView imageviewFingerprint,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      RelativeLayout relativelayoutEnableBiometrics, SwitchMaterial switchEnableBiometrics,
      TextInputLayout textinputlayoutEmail, TextInputLayout textinputlayoutPassword,
      MaterialTextView textviewBiometricsDescription, TextView textviewEnableBiometricsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonNext = buttonNext;
    this.buttonSigninByPhone = buttonSigninByPhone;
    this.container = container;
    this.edittextEmail = edittextEmail;
    this.edittextPassword = edittextPassword;
    this.imageviewFingerprint = imageviewFingerprint;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.relativelayoutEnableBiometrics = relativelayoutEnableBiometrics;
    this.switchEnableBiometrics = switchEnableBiometrics;
    this.textinputlayoutEmail = textinputlayoutEmail;
    this.textinputlayoutPassword = textinputlayoutPassword;
    this.textviewBiometricsDescription = textviewBiometricsDescription;
    this.textviewEnableBiometricsTitle = textviewEnableBiometricsTitle;
  }

  /**
   * In FragmentP97idLoginBindingImpl this also marks a dirty flag, notifies property listeners and
   * requests a rebind. The stored fragment is what the sign-in-by-phone click is sent to.
   */
  public abstract void setView(LoginFragment view);

  public LoginFragment getView() {
    return mView;
  }

  /**
   * The implementation re-reads every view-model LiveData on the next bind and moves the observers
   * to the new instance.
   */
  public abstract void setViewModel(LoginViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null before the first call.
   */
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and keeps the caller's parent and attach choice, so the
   * parent's layout params apply to the inflated root.
   */
  public static FragmentP97idLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentP97idLoginBinding>inflateInternal(inflater, R.layout.fragment_p97id_login, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller attaches the returned root
   * view itself and no parent layout params are applied.
   */
  public static FragmentP97idLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentP97idLoginBinding>inflateInternal(inflater, R.layout.fragment_p97id_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_p97id_login instead of inflating a new one.
   */
  public static FragmentP97idLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idLoginBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind is cast to this type for the fragment_p97id_login layout.
    return (FragmentP97idLoginBinding)bind(component, view, R.layout.fragment_p97id_login);
  }
}
