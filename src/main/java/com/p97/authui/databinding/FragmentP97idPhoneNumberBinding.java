/*
 * Declares the typed handle for the phone-number entry screen. It holds final references to the
 * views exposed by fragment_p97id_phone_number and three bindable variables: the window inset
 * data, the PhoneNumberFragment and the PhoneNumberViewModel. Instances come from the static
 * inflate and bind methods, which go through ViewDataBinding with that layout id. A concrete
 * subclass supplies the view references and implements the three setters. The getters return the
 * values held in the protected fields, which those setters are meant to store.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.phone.PhoneNumberFragment;
import com.p97.authui.p97identity.phone.PhoneNumberViewModel;
import com.p97.uiutils.WindowInsetLiveDataManager;

public abstract class FragmentP97idPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnRef;

  @NonNull
  public final MaterialButton buttonSignInByEmail;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearLayout phoneContentContainer;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final MaterialTextView tvDisclaimer;

  @NonNull
  public final MaterialTextView tvVerificationCaption;

  /**
   * Inset data supplied through setInsets, held alongside the fragment and view model as a third
   * bindable variable.
   */
  @Bindable
  protected WindowInsetLiveDataManager.InsetData mInsets;

  @Bindable
  protected PhoneNumberFragment mView;

  @Bindable
  protected PhoneNumberViewModel mViewModel;

  /**
   * Takes views already resolved from the inflated tree; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected FragmentP97idPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext, MaterialButton btnRef,
      MaterialButton buttonSignInByEmail, NestedScrollView container,
      TextInputLayout inputLayoutPhoneNumber, TextInputEditText inputPhoneNumber,
      MaterialToolbar materialtoolbar, LinearLayout phoneContentContainer,
      ContentLoadingProgressBar progressbar, MaterialTextView tvDisclaimer,
      MaterialTextView tvVerificationCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.btnRef = btnRef;
    this.buttonSignInByEmail = buttonSignInByEmail;
    this.container = container;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
    this.materialtoolbar = materialtoolbar;
    this.phoneContentContainer = phoneContentContainer;
    this.progressbar = progressbar;
    this.tvDisclaimer = tvDisclaimer;
    this.tvVerificationCaption = tvVerificationCaption;
  }

  /**
   * Abstract so the implementing class can store the value and request a rebind; callers should
   * use this rather than the field.
   */
  public abstract void setInsets(@Nullable WindowInsetLiveDataManager.InsetData insets);

  @Nullable
  public WindowInsetLiveDataManager.InsetData getInsets() {
    return mInsets;
  }

  public abstract void setView(@Nullable PhoneNumberFragment view);

  @Nullable
  public PhoneNumberFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable PhoneNumberViewModel viewModel);

  @Nullable
  public PhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. With attachToRoot true the root view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_p97id_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_p97id_phone_number, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_p97id_phone_number; it must be that layout's root
   * view.
   */
  public static FragmentP97idPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base-class lookup, keyed by the layout id, to this type.
   */
  @Deprecated
  public static FragmentP97idPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentP97idPhoneNumberBinding)bind(component, view, R.layout.fragment_p97id_phone_number);
  }
}
