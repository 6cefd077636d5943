/*
 * Holds typed references to the views of the fragment_pdi_verify_phone layout, plus the bindable
 * view model and insets values, for a phone-verification screen. The static inflate and bind
 * methods create or attach a binding through ViewDataBinding, and the concrete subclass wires the
 * views. Callers either inflate a new layout or bind an already inflated view, then set the
 * variables through the abstract setters. Each getter returns whatever value was last stored,
 * which may be null.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;

/**
 * Subclasses must implement setViewModel and setInsets; this class only holds the fields and reads
 * them back.
 */
public abstract class FragmentPdiVerifyPhoneBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonResend;

  /**
   * Scroll container; the implementing class finds it by id rather than by binding tag.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutVerificationCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputVerificationCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvCodeCaption;

  /**
   * Protected so the implementing setter can assign it; getViewModel returns the last value set,
   * which may be null.
   */
  @Bindable
  protected com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationViewModel mViewModel;

  /**
   * Only stored and read back through getInsets.
   */
  @Bindable
  protected com.p97.uiutils.WindowInsetLiveDataManager.InsetData mInsets;

  /**
   * _localFieldCount is the number of observed LiveData slots the subclass uses. The views arrive
   * already resolved and are kept as final references for the life of the binding.
   */
  protected FragmentPdiVerifyPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout,
      MaterialButton buttonNext, MaterialButton buttonResend,
      NestedScrollView container, TextInputLayout inputLayoutVerificationCode,
      TextInputEditText inputVerificationCode, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, MaterialTextView tvCodeCaption) {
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
  }

  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationViewModel viewModel);

  @Nullable
  public com.p97.uiutils.WindowInsetLiveDataManager.InsetData getInsets() {
    return mInsets;
  }

  public abstract void setInsets(@Nullable com.p97.uiutils.WindowInsetLiveDataManager.InsetData insets);

  @Nullable
  public com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPdiVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component currently set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdiVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_pdi_verify_phone and returns its binding; root and attachToRoot
    // follow the usual LayoutInflater rules.
    return androidx.databinding.ViewDataBinding.<FragmentPdiVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_pdi_verify_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPdiVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to anything.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdiVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<FragmentPdiVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_pdi_verify_phone, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPdiVerifyPhoneBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_pdi_verify_phone view instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdiVerifyPhoneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of ViewDataBinding.bind is cast to this type for the layout id given.
    return (FragmentPdiVerifyPhoneBinding)bind(bindingComponent, view, R.layout.fragment_pdi_verify_phone);
  }
}
