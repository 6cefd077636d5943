/*
 * Typed handle for the 3DS payment screen layout: it exposes the app bar, container, toolbar,
 * progress bar and web view as final fields, and holds the fragment and view model the layout
 * binds. Static inflate methods build a new view tree and bind wraps an existing one, all keyed to
 * fragment_add_3ds_payment. A concrete subclass supplies the setters and the binding logic.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.walletui.R;
import com.p97.walletui.threeds.Add3DSPaymentFragment;
import com.p97.walletui.threeds.Add3DSPaymentViewModel;

public abstract class FragmentAdd3dsPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * Read by the subclass when it evaluates bindings; setViewModel stores it and marks it dirty.
   */
  @Bindable
  protected Add3DSPaymentViewModel mViewModel;

  @Bindable
  protected Add3DSPaymentFragment mView;

  /**
   * _localFieldCount is how many observable fields the subclass watches; views arrive already
   * looked up so the fields can be final.
   */
  protected FragmentAdd3dsPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ConstraintLayout container, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable Add3DSPaymentViewModel viewModel);

  @Nullable
  public Add3DSPaymentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable Add3DSPaymentFragment view);

  @Nullable
  public Add3DSPaymentFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentAdd3dsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdd3dsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdd3dsPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_3ds_payment, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAdd3dsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdd3dsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdd3dsPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_3ds_payment, null, false, component);
  }

  /**
   * The view must come from fragment_add_3ds_payment; the base bind result is cast to this type.
   */
  public static FragmentAdd3dsPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdd3dsPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdd3dsPaymentBinding)bind(component, view, R.layout.fragment_add_3ds_payment);
  }
}
