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
 * Binding for the Synchrony code delivery screen: a row for a voice call and a row for a text.
 */
public abstract class FragmentSynchronyCodeDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.RelativeLayout rlCall;

  @NonNull
  public final android.widget.RelativeLayout rlText;

  @Bindable
  protected com.p97.walletui.synchrony.add.SynchronyCodeDeliveryViewModel mViewModel;

  protected FragmentSynchronyCodeDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.RelativeLayout rlCall,
      android.widget.RelativeLayout rlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.rlCall = rlCall;
    this.rlText = rlText;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.synchrony.add.SynchronyCodeDeliveryViewModel viewModel);

  @Nullable
  public com.p97.walletui.synchrony.add.SynchronyCodeDeliveryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSynchronyCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyCodeDeliveryBinding>inflateInternal(inflater, R.layout.fragment_synchrony_code_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSynchronyCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyCodeDeliveryBinding>inflateInternal(inflater, R.layout.fragment_synchrony_code_delivery, null, false, component);
  }

  public static FragmentSynchronyCodeDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyCodeDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSynchronyCodeDeliveryBinding)bind(component, view, R.layout.fragment_synchrony_code_delivery);
  }
}
