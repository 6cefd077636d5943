package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;

/**
 * Binding for the Synchrony security code screen: the code field, next and resend.
 */
public abstract class FragmentSynchronySecurityCodeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonResend;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutSecurityCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputSecurityCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressbar;

  @Bindable
  protected com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel mViewModel;

  protected FragmentSynchronySecurityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonNext,
      com.google.android.material.button.MaterialButton buttonResend,
      com.google.android.material.textfield.TextInputLayout inputLayoutSecurityCode,
      com.google.android.material.textfield.TextInputEditText inputSecurityCode,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      androidx.core.widget.ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.inputLayoutSecurityCode = inputLayoutSecurityCode;
    this.inputSecurityCode = inputSecurityCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel viewModel);

  @Nullable
  public com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSynchronySecurityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronySecurityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronySecurityCodeBinding>inflateInternal(inflater, R.layout.fragment_synchrony_security_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSynchronySecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronySecurityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronySecurityCodeBinding>inflateInternal(inflater, R.layout.fragment_synchrony_security_code, null, false, component);
  }

  public static FragmentSynchronySecurityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronySecurityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSynchronySecurityCodeBinding)bind(component, view, R.layout.fragment_synchrony_security_code);
  }
}
