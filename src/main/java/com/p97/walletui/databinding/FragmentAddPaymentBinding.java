/*
 * Declares the add-payment screen's binding: final references to its app bar, container, toolbar,
 * progress bar, payment-method list and scroll view, plus a bindable view-model field. Static
 * inflate and bind factories tie it to the fragment_add_payment layout and return the concrete
 * subclass typed as this class. Subclasses supply setViewModel and the logic that pushes
 * view-model values into these views.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.walletui.R;
import com.p97.walletui.addpayment.AddPaymentViewModel;

public abstract class FragmentAddPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, so it is null until
   * set.
   */
  @Bindable
  protected AddPaymentViewModel mViewModel;

  protected FragmentAddPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, CoordinatorLayout container, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressBar, RecyclerView rvPaymentMethods,
      NestedScrollView svMain) {
    // The local field count sizes the observer slots for LiveData values the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.rvPaymentMethods = rvPaymentMethods;
    this.svMain = svMain;
  }

  public abstract void setViewModel(@Nullable AddPaymentViewModel viewModel);

  @Nullable
  public AddPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentAddPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent inflates without a container, so the root's layout parameters are not
    // resolved against one.
    return ViewDataBinding.<FragmentAddPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_payment, null, false, component);
  }

  public static FragmentAddPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_payment.
    return (FragmentAddPaymentBinding)bind(component, view, R.layout.fragment_add_payment);
  }
}
