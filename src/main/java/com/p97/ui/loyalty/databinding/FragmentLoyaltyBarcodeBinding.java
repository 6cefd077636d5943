/*
 * Typed handle for the fragment_loyalty_barcode layout: eleven inflated views are exposed as final
 * fields, and one bindable LoyaltyCard supplies the data shown on them. Every inflate and bind
 * overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_loyalty_barcode. setLoyaltyCard is left to the concrete subclass, so
 * getLoyaltyCard returns whatever that subclass last stored, or null.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.ui.loyalty.R;

public abstract class FragmentLoyaltyBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnClubStatus;

  @NonNull
  public final TextView cardTitleTextview;

  @NonNull
  public final TextView cardnumberTextview;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView imageviewCardBackground;

  @NonNull
  public final TextView loyaltyBalanceTextview;

  @NonNull
  public final TextView loyaltyBalanceTitleTextview;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView refreshLayout;

  @NonNull
  public final TextView title;

  /**
   * The card from which the layout reads its balance, barcode and secondary text; null until
   * setLoyaltyCard runs in the subclass.
   */
  @Bindable
  protected LoyaltyCard mLoyaltyCard;

  /**
   * Parameters follow field-name order, not layout order. The subclass must pass each view in
   * exactly this position, because several share the TextView type and a swap would still compile.
   */
  protected FragmentLoyaltyBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView btnClubStatus,
      TextView cardTitleTextview, TextView cardnumberTextview, CoordinatorLayout container,
      ImageView imageviewCardBackground, TextView loyaltyBalanceTextview,
      TextView loyaltyBalanceTitleTextview, MaterialToolbar materialtoolbar,
      NestedScrollView refreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnClubStatus = btnClubStatus;
    this.cardTitleTextview = cardTitleTextview;
    this.cardnumberTextview = cardnumberTextview;
    this.container = container;
    this.imageviewCardBackground = imageviewCardBackground;
    this.loyaltyBalanceTextview = loyaltyBalanceTextview;
    this.loyaltyBalanceTitleTextview = loyaltyBalanceTitleTextview;
    this.materialtoolbar = materialtoolbar;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which also marks the card dirty and requests a rebind.
   */
  public abstract void setLoyaltyCard(@Nullable LoyaltyCard loyaltyCard);

  @Nullable
  public LoyaltyCard getLoyaltyCard() {
    return mLoyaltyCard;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static FragmentLoyaltyBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; with attachToRoot true the inflated tree is added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentLoyaltyBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyBarcodeBinding>inflateInternal(inflater, R.layout.fragment_loyalty_barcode, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root receives no container layout params and is not attached.
   */
  @NonNull
  public static FragmentLoyaltyBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyBarcodeBinding>inflateInternal(inflater, R.layout.fragment_loyalty_barcode, null, false, component);
  }

  public static FragmentLoyaltyBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build for view, and the cast narrows the result to this
    // type.
    return (FragmentLoyaltyBarcodeBinding)bind(component, view, R.layout.fragment_loyalty_barcode);
  }
}
