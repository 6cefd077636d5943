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
 * Binding for the Synchrony phone choice screen: the card's phone numbers and the call-support row.
 */
public abstract class FragmentSynchronyPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressbar;

  @NonNull
  public final android.widget.RelativeLayout rlCallSupport;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPhoneNumbers;

  @Bindable
  protected com.p97.walletui.synchrony.add.SynchronyPhoneNumberViewModel mViewModel;

  protected FragmentSynchronyPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      androidx.core.widget.ContentLoadingProgressBar progressbar,
      android.widget.RelativeLayout rlCallSupport,
      androidx.recyclerview.widget.RecyclerView rvPhoneNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.rlCallSupport = rlCallSupport;
    this.rvPhoneNumbers = rvPhoneNumbers;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.synchrony.add.SynchronyPhoneNumberViewModel viewModel);

  @Nullable
  public com.p97.walletui.synchrony.add.SynchronyPhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_synchrony_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_synchrony_phone_number, null, false, component);
  }

  public static FragmentSynchronyPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSynchronyPhoneNumberBinding)bind(component, view, R.layout.fragment_synchrony_phone_number);
  }
}
