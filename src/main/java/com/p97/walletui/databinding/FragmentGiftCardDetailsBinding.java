package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.R;
import com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel;

/** Base binding for the gift card details screen; the wallet and the view model are its variables. */
public abstract class FragmentGiftCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView balance;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout balanceContainer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView balanceLabel;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView cardNumber;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardNumberContainer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView cardNumberLabel;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.widget.RelativeLayout containerNickname;

  @NonNull
  public final android.view.View documentsDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardBackground;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.view.View nicknameDivider;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial switchPreferredpayment;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tcContainer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tcLabel;

  @NonNull
  public final android.widget.TextView textviewAccountDetails;

  @NonNull
  public final android.widget.TextView textviewNickname;

  @Bindable
  protected Wallet mWallet;

  @Bindable
  protected GiftCardDetailsViewModel mViewModel;

  protected FragmentGiftCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.google.android.material.textview.MaterialTextView balance,
      androidx.constraintlayout.widget.ConstraintLayout balanceContainer,
      com.google.android.material.textview.MaterialTextView balanceLabel,
      com.google.android.material.textview.MaterialTextView cardNumber,
      androidx.constraintlayout.widget.ConstraintLayout cardNumberContainer,
      com.google.android.material.textview.MaterialTextView cardNumberLabel,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.RelativeLayout containerNickname,
      android.view.View documentsDivider,
      androidx.appcompat.widget.AppCompatImageView ivCardBackground,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      androidx.core.widget.NestedScrollView nestedScrollView,
      android.view.View nicknameDivider,
      androidx.core.widget.ContentLoadingProgressBar progressBar,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      com.google.android.material.switchmaterial.SwitchMaterial switchPreferredpayment,
      androidx.constraintlayout.widget.ConstraintLayout tcContainer,
      com.google.android.material.textview.MaterialTextView tcLabel,
      android.widget.TextView textviewAccountDetails,
      android.widget.TextView textviewNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.balance = balance;
    this.balanceContainer = balanceContainer;
    this.balanceLabel = balanceLabel;
    this.cardNumber = cardNumber;
    this.cardNumberContainer = cardNumberContainer;
    this.cardNumberLabel = cardNumberLabel;
    this.container = container;
    this.containerNickname = containerNickname;
    this.documentsDivider = documentsDivider;
    this.ivCardBackground = ivCardBackground;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.nicknameDivider = nicknameDivider;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.switchPreferredpayment = switchPreferredpayment;
    this.tcContainer = tcContainer;
    this.tcLabel = tcLabel;
    this.textviewAccountDetails = textviewAccountDetails;
    this.textviewNickname = textviewNickname;
  }

  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  public abstract void setViewModel(@Nullable GiftCardDetailsViewModel viewModel);

  @Nullable
  public GiftCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftCardDetailsBinding)bind(component, view, R.layout.fragment_gift_card_details);
  }
}
