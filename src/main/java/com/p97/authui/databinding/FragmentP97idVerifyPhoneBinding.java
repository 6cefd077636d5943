/*
 * Binding for the phone verification code layout: it holds final references to ten views and three
 * bindable variables, namely the verify-code fragment, window inset data and the view model. A
 * concrete subclass supplies the views in constructor order and implements the three setters. The
 * static inflate and bind methods load or attach that one layout resource through ViewDataBinding,
 * and the overloads without a component argument forward DataBindingUtil's default component.
 */
package com.p97.authui.databinding;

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
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.phone.VerifyCodeFragment;
import com.p97.authui.p97identity.phone.VerifyCodeViewModel;
import com.p97.uiutils.WindowInsetLiveDataManager;

/**
 * Callers work with this abstract type; the subclass decides which variables trigger a rebind.
 */
public abstract class FragmentP97idVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout inputLayoutVerificationCode;

  /**
   * Text field inside inputLayoutVerificationCode where the code is typed; both are exposed so
   * callers can read input and set the layout's state.
   */
  @NonNull
  public final TextInputEditText inputVerificationCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  /**
   * Progress bar for this screen, held as a ContentLoadingProgressBar.
   */
  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final MaterialTextView tvCodeCaption;

  @NonNull
  public final MaterialTextView tvPhoneDisclaimer;

  @Bindable
  protected VerifyCodeFragment mView;

  /**
   * Inset data from WindowInsetLiveDataManager; getInsets returns the last value passed to
   * setInsets, or null before any call.
   */
  @Bindable
  protected WindowInsetLiveDataManager.InsetData mInsets;

  @Bindable
  protected VerifyCodeViewModel mViewModel;

  /**
   * The views are assigned by position, so the subclass must pass them in exactly this parameter
   * order.
   */
  protected FragmentP97idVerifyPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      MaterialButton buttonResend, NestedScrollView container, TextInputLayout inputLayoutVerificationCode,
      TextInputEditText inputVerificationCode, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, MaterialTextView tvCodeCaption,
      MaterialTextView tvPhoneDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.container = container;
    this.inputLayoutVerificationCode = inputLayoutVerificationCode;
    this.inputVerificationCode = inputVerificationCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.tvCodeCaption = tvCodeCaption;
    this.tvPhoneDisclaimer = tvPhoneDisclaimer;
  }

  public abstract void setView(@Nullable VerifyCodeFragment View);

  @Nullable
  public VerifyCodeFragment getView() {
    return mView;
  }

  /**
   * Implemented by the subclass, which decides whether new inset data causes a rebind.
   */
  public abstract void setInsets(@Nullable WindowInsetLiveDataManager.InsetData Insets);

  @Nullable
  public WindowInsetLiveDataManager.InsetData getInsets() {
    return mInsets;
  }

  public abstract void setViewModel(@Nullable VerifyCodeViewModel ViewModel);

  @Nullable
  public VerifyCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns its binding cast to
    // this type.
    return ViewDataBinding.<FragmentP97idVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_p97id_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return ViewDataBinding.<FragmentP97idVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_p97id_verify_phone, null, false, component);
  }

  public static FragmentP97idVerifyPhoneBinding bind(@NonNull View view) {
    // Attaches to views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding check the view against this layout before the cast.
    return (FragmentP97idVerifyPhoneBinding)bind(component, view, R.layout.fragment_p97id_verify_phone);
  }
}
