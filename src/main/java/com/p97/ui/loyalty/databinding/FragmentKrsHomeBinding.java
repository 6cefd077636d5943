/*
 * Typed handle for the fragment_krs_home layout: it exposes the app bar, toolbar and snackbar host
 * frame as final fields and carries two bindable variables, the home fragment and its view model.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_krs_home. The setters are left abstract for the concrete subclass, so the
 * getters return only what that subclass stored, and null before any set.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.krs.krshome.KRSHomeFragment;
import com.p97.ui.loyalty.krs.krshome.KRSHomeViewModel;

public abstract class FragmentKrsHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  /**
   * Returned by getView; stays null until the subclass's setView stores a fragment.
   */
  @Bindable
  protected KRSHomeFragment mView;

  @Bindable
  protected KRSHomeViewModel mViewModel;

  /**
   * Takes views the subclass has already located instead of searching the tree itself, so each
   * argument must be the matching view from the same inflated layout.
   */
  protected FragmentKrsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialToolbar materialtoolbar, FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
  }

  public abstract void setView(@Nullable KRSHomeFragment view);

  @Nullable
  public KRSHomeFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable KRSHomeViewModel viewModel);

  @Nullable
  public KRSHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static FragmentKrsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKrsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKrsHomeBinding>inflateInternal(inflater, R.layout.fragment_krs_home, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentKrsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKrsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKrsHomeBinding>inflateInternal(inflater, R.layout.fragment_krs_home, null, false, component);
  }

  public static FragmentKrsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKrsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, and the cast narrows the
    // ViewDataBinding result to this type.
    return (FragmentKrsHomeBinding)bind(component, view, R.layout.fragment_krs_home);
  }
}
