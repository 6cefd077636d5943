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
 * Binding for one row of the Synchrony phone list: the masked number.
 */
public abstract class ListitemSynchronyPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPhoneNumber;

  @Bindable
  protected com.p97.wallets.data.response.PhoneSelection mPhoneNumber;

  protected ListitemSynchronyPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoneNumber = tvPhoneNumber;
  }

  public abstract void setPhoneNumber(@Nullable com.p97.wallets.data.response.PhoneSelection phoneNumber);

  @Nullable
  public com.p97.wallets.data.response.PhoneSelection getPhoneNumber() {
    return mPhoneNumber;
  }

  @NonNull
  public static ListitemSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemSynchronyPhoneNumberBinding>inflateInternal(inflater, R.layout.listitem_synchrony_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemSynchronyPhoneNumberBinding>inflateInternal(inflater, R.layout.listitem_synchrony_phone_number, null, false, component);
  }

  public static ListitemSynchronyPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSynchronyPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemSynchronyPhoneNumberBinding)bind(component, view, R.layout.listitem_synchrony_phone_number);
  }
}
