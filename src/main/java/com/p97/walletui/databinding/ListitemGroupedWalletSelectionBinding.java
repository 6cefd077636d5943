package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.components.WalletView;
import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.R;

/** Base binding for listitem_grouped_wallet_selection: one wallet of the wallet selection, shown by a WalletView. */
public abstract class ListitemGroupedWalletSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WalletView walletView;

  @Bindable
  protected Wallet mWallet;

  protected ListitemGroupedWalletSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, WalletView walletView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.walletView = walletView;
  }

  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  @NonNull
  public static ListitemGroupedWalletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupedWalletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemGroupedWalletSelectionBinding>inflateInternal(inflater, R.layout.listitem_grouped_wallet_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemGroupedWalletSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupedWalletSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemGroupedWalletSelectionBinding)bind(component, view, R.layout.listitem_grouped_wallet_selection);
  }
}
