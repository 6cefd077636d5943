/*
 * Declares the typed view fields and seven bindable variables for the layout that shows
 * pay-at-pump authorization progress. Its views are a toolbar, title and status texts, a progress
 * indicator, begin and error images, a retry button and a bottom bar container. Each variable has
 * an abstract setter and a getter that returns the stored field, which may be null.
 * FragmentAuthorizePayAtPumpPaymentBindingImpl, which DataBinderMapperImpl constructs, implements
 * the setters. The static inflate and bind methods resolve the layout
 * fragment_authorize_pay_at_pump_payment in the same way as the 3DS binding.
 */
package com.p97.ui.payatpump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.common.data.Status;
import com.p97.payments.network.requests.PayAtPumpRequest;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.payatpump.R;
import com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel;
import com.p97.wallets.data.response.Wallet;

public abstract class FragmentAuthorizePayAtPumpPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final FrameLayout bottomBarContainer;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final AppCompatImageView imageviewFuelingBegin;

  @NonNull
  public final AppCompatImageView imageviewFuelingError;

  @NonNull
  public final LinearProgressIndicator imageviewProgress;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final TextView textviewErrorSubtitle;

  @NonNull
  public final TextView textviewErrorTitle;

  @NonNull
  public final MaterialTextView textviewFuelingStatus;

  @NonNull
  public final TextView textviewPumpauthcode;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  /**
   * All seven variables are reference types that start as null until their setter runs, so any
   * expression reading them must allow for null.
   */
  @Bindable
  protected Wallet mWallet;

  @Bindable
  protected Station mStation;

  /**
   * Boxed Integer, as mAmount is a boxed Double, so null is a valid value and code must check for
   * it before unboxing.
   */
  @Bindable
  protected Integer mPumpnumber;

  @Bindable
  protected Double mAmount;

  /**
   * The view model for this layout, held alongside the plain data variables wallet, station, pump
   * number, amount, status and request.
   */
  @Bindable
  protected AuthorizePayAtPumpPaymentViewModel mViewModel;

  @Bindable
  protected Status mStatus;

  @Bindable
  protected PayAtPumpRequest mPayAtPumpRequest;

  /**
   * Each view parameter is stored unchanged into the final field of the same name.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentAuthorizePayAtPumpPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, FrameLayout bottomBarContainer,
      MaterialButton buttonRetry, AppCompatImageView imageviewFuelingBegin,
      AppCompatImageView imageviewFuelingError, LinearProgressIndicator imageviewProgress,
      MaterialToolbar materialtoolbar, TextView textviewErrorSubtitle, TextView textviewErrorTitle,
      MaterialTextView textviewFuelingStatus, TextView textviewPumpauthcode,
      TextView textviewSubtitle, TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.bottomBarContainer = bottomBarContainer;
    this.buttonRetry = buttonRetry;
    this.imageviewFuelingBegin = imageviewFuelingBegin;
    this.imageviewFuelingError = imageviewFuelingError;
    this.imageviewProgress = imageviewProgress;
    this.materialtoolbar = materialtoolbar;
    this.textviewErrorSubtitle = textviewErrorSubtitle;
    this.textviewErrorTitle = textviewErrorTitle;
    this.textviewFuelingStatus = textviewFuelingStatus;
    this.textviewPumpauthcode = textviewPumpauthcode;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  /**
   * Abstract so the implementation can mark its own dirty state and request a rebind when the
   * wallet changes.
   */
  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setPumpnumber(@Nullable Integer pumpnumber);

  @Nullable
  public Integer getPumpnumber() {
    return mPumpnumber;
  }

  public abstract void setAmount(@Nullable Double amount);

  @Nullable
  public Double getAmount() {
    return mAmount;
  }

  public abstract void setViewModel(@Nullable AuthorizePayAtPumpPaymentViewModel viewModel);

  @Nullable
  public AuthorizePayAtPumpPaymentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setPayAtPumpRequest(@Nullable PayAtPumpRequest payAtPumpRequest);

  @Nullable
  public PayAtPumpRequest getPayAtPumpRequest() {
    return mPayAtPumpRequest;
  }

  /**
   * Uses DataBindingUtil's default component with no parent; the other overloads pass a component
   * through.
   */
  @NonNull
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is unattached and root only supplies layout
    // params. With true it is added to root.
    return ViewDataBinding.<FragmentAuthorizePayAtPumpPaymentBinding>inflateInternal(inflater, R.layout.fragment_authorize_pay_at_pump_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the root view itself.
    return ViewDataBinding.<FragmentAuthorizePayAtPumpPaymentBinding>inflateInternal(inflater, R.layout.fragment_authorize_pay_at_pump_payment, null, false, component);
  }

  @NonNull
  public static FragmentAuthorizePayAtPumpPaymentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizePayAtPumpPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_authorize_pay_at_pump_payment.
    // DataBinderMapperImpl throws for a root whose tag does not match that layout.
    return (FragmentAuthorizePayAtPumpPaymentBinding)bind(component, view, R.layout.fragment_authorize_pay_at_pump_payment);
  }
}
