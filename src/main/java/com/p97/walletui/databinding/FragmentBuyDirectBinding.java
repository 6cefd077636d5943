/*
 * Declares the typed handle for the fragment_buy_direct layout. Its public fields expose the root
 * CoordinatorLayout, the app bar and toolbar, two retry buttons, two progress bars and the
 * WebView, and two bindable variables hold a BuyDirectFragment and a BuyDirectViewModel. A
 * concrete subclass fills the view fields through the constructor and implements the variable
 * setters. The static inflate and bind methods create or attach that subclass through
 * ViewDataBinding, so callers get an instance from these factories.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.walletui.R;
import com.p97.walletui.bim.buydirect.BuyDirectFragment;
import com.p97.walletui.bim.buydirect.BuyDirectViewModel;

public abstract class FragmentBuyDirectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonRetryLoadBimEnrollUrl;

  @NonNull
  public final MaterialButton buttonRetryLoadWebView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ContentLoadingProgressBar progressBarWebView;

  @NonNull
  public final WebView webView;

  /**
   * Fragment variable read back by getView, assigned by the subclass's setView.
   */
  @Bindable
  protected BuyDirectFragment mView;

  /**
   * Source of the screen's loading and visibility state, assigned by setViewModel, which the
   * concrete binding implements.
   */
  @Bindable
  protected BuyDirectViewModel mViewModel;

  /**
   * Arguments must arrive in this order. The two MaterialButton parameters share a type, and so do
   * the two ContentLoadingProgressBar parameters, so swapping a pair still compiles but wires each
   * field to the other view. _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentBuyDirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonRetryLoadBimEnrollUrl,
      MaterialButton buttonRetryLoadWebView, CoordinatorLayout container,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar,
      ContentLoadingProgressBar progressBarWebView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonRetryLoadBimEnrollUrl = buttonRetryLoadBimEnrollUrl;
    this.buttonRetryLoadWebView = buttonRetryLoadWebView;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.progressBarWebView = progressBarWebView;
    this.webView = webView;
  }

  public abstract void setView(@Nullable BuyDirectFragment view);

  @Nullable
  public BuyDirectFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable BuyDirectViewModel viewModel);

  @Nullable
  public BuyDirectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentBuyDirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBuyDirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyDirectBinding>inflateInternal(inflater, R.layout.fragment_buy_direct, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the inflated tree stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentBuyDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBuyDirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyDirectBinding>inflateInternal(inflater, R.layout.fragment_buy_direct, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from fragment_buy_direct, using the default
   * component.
   */
  public static FragmentBuyDirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBuyDirectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from this layout id and returns a ViewDataBinding, which the cast
    // narrows to this type.
    return (FragmentBuyDirectBinding)bind(component, view, R.layout.fragment_buy_direct);
  }
}
