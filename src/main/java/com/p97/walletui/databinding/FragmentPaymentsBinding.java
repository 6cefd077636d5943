/*
 * Declares the view references and two bindable variables, a repository state and a payments view
 * model, for the payments list layout, plus factory methods that inflate the layout or attach to
 * an existing view. Getters return the stored fields, while the setters stay abstract so the
 * concrete binding can mark what changed and schedule a rebind. The views cover an app bar, a
 * swipe-refresh list, an empty-state section with icon and title, an add-payment button and a
 * container for snackbars.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.base.BaseRepository;
import com.p97.walletui.R;
import com.p97.walletui.wallets.PaymentsViewModel;

public abstract class FragmentPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPaymentButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final MaterialTextView emptyTitle;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final View view;

  @Bindable
  protected BaseRepository.State mState;

  /**
   * Null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected PaymentsViewModel mViewModel;

  protected FragmentPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addPaymentButton, AppBarLayout appBarLayout, CoordinatorLayout container,
      AppCompatImageView emptyIcon, ConstraintLayout emptyStateLayout, MaterialTextView emptyTitle,
      MaterialToolbar materialtoolbar, SwipeRefreshLayout refreshLayout, RecyclerView rvContent,
      FrameLayout snackbarContainer, View view) {
    // Each view argument is stored unchanged in its final field; all are declared non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentButton = addPaymentButton;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.emptyIcon = emptyIcon;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyTitle = emptyTitle;
    this.materialtoolbar = materialtoolbar;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.snackbarContainer = snackbarContainer;
    this.view = view;
  }

  /**
   * Abstract so the concrete binding can store mState, record the change and request a rebind in
   * one call.
   */
  public abstract void setState(@Nullable BaseRepository.State state);

  @Nullable
  public BaseRepository.State getState() {
    return mState;
  }

  /**
   * Same contract as setState: the concrete binding stores mViewModel and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);

  @Nullable
  public PaymentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so binding adapters are looked up there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the payments layout and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentPaymentsBinding>inflateInternal(inflater, R.layout.fragment_payments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentPaymentsBinding>inflateInternal(inflater, R.layout.fragment_payments, null, false, component);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of the payments layout, since the lookup is keyed by that layout
    // id.
    return (FragmentPaymentsBinding)bind(component, view, R.layout.fragment_payments);
  }
}
