/*
 * Declares the typed handle for the phone-and-password login screen. It holds a final reference to
 * each view that the fragment_p97id_login_phone layout exposes, plus two bindable variables: the
 * LoginPhoneFragment and the LoginViewModel. The static inflate and bind methods create or attach
 * an instance through ViewDataBinding. The concrete subclass FragmentP97idLoginPhoneBindingImpl
 * fills the view fields from its mapped view array and implements the two setters. Callers set the
 * variables after creating the binding, and the getters only return whatever was last stored.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.login.LoginPhoneFragment;
import com.p97.authui.p97identity.login.LoginViewModel;

public abstract class FragmentP97idLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonForgotPassword;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonSignInByEmail;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final ImageView imageviewFingerprint;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final RelativeLayout relativelayoutEnableBiometrics;

  @NonNull
  public final SwitchMaterial switchEnableBiometrics;

  @NonNull
  public final TextInputLayout textinputlayoutPassword;

  @NonNull
  public final MaterialTextView textviewBiometricsDescription;

  @NonNull
  public final TextView textviewEnableBiometricsTitle;

  /**
   * Last fragment passed to setView. The implementing class reads it when the sign-in-by-email
   * button is clicked, so a null here makes that click do nothing.
   */
  @Bindable
  protected LoginPhoneFragment mView;

  /**
   * Last view model passed to setViewModel. The implementing class reads its loading, phone error,
   * password error and alternative-method LiveData on each binding pass; a null makes all four
   * count as null values.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Receives every view already resolved from the inflated tree. _localFieldCount is the number of
   * observable slots the base class tracks, and the implementing class passes 4, one per LiveData
   * it observes.
   */
  protected FragmentP97idLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonForgotPassword, MaterialButton buttonNext,
      MaterialButton buttonSignInByEmail, NestedScrollView container,
      TextInputEditText edittextPassword, ImageView imageviewFingerprint,
      TextInputLayout inputLayoutPhoneNumber, TextInputEditText inputPhoneNumber,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      RelativeLayout relativelayoutEnableBiometrics, SwitchMaterial switchEnableBiometrics,
      TextInputLayout textinputlayoutPassword, MaterialTextView textviewBiometricsDescription,
      TextView textviewEnableBiometricsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonNext = buttonNext;
    this.buttonSignInByEmail = buttonSignInByEmail;
    this.container = container;
    this.edittextPassword = edittextPassword;
    this.imageviewFingerprint = imageviewFingerprint;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.relativelayoutEnableBiometrics = relativelayoutEnableBiometrics;
    this.switchEnableBiometrics = switchEnableBiometrics;
    this.textinputlayoutPassword = textinputlayoutPassword;
    this.textviewBiometricsDescription = textviewBiometricsDescription;
    this.textviewEnableBiometricsTitle = textviewEnableBiometricsTitle;
  }

  /**
   * Left abstract because the implementation also marks the binding dirty and requests a rebind;
   * assigning mView directly would skip that.
   */
  public abstract void setView(@Nullable LoginPhoneFragment view);

  @Nullable
  public LoginPhoneFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. With attachToRoot true the inflated root is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentP97idLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idLoginPhoneBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_p97id_login_phone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static FragmentP97idLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_p97id_login_phone, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_p97id_login_phone; the view passed must
   * be that layout's root.
   */
  public static FragmentP97idLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base-class lookup, keyed by the layout id, to this type.
   */
  @Deprecated
  public static FragmentP97idLoginPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentP97idLoginPhoneBinding)bind(component, view, R.layout.fragment_p97id_login_phone);
  }
}
