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

/** Base binding for listitem_wallet rows of the payments list: the wallet's name and subtitle. */
public abstract class ListitemWalletBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSubtitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  @Bindable
  protected com.p97.wallets.data.response.Wallet mWallet;

  protected ListitemWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.google.android.material.textview.MaterialTextView tvSubtitle,
      com.google.android.material.textview.MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setWallet(@Nullable com.p97.wallets.data.response.Wallet wallet);

  @Nullable
  public com.p97.wallets.data.response.Wallet getWallet() {
    return mWallet;
  }

  @NonNull
  public static ListitemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemWalletBinding>inflateInternal(inflater, R.layout.listitem_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemWalletBinding)bind(component, view, R.layout.listitem_wallet);
  }
}
