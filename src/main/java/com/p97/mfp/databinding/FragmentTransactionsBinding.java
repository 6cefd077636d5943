/*
 * Holds typed references to the four views of the fragment_transactions layout plus two bindable
 * variables, the TransactionsFragment and its TransactionsViewModel. It also offers static
 * factories that create the holder. The inflate overloads inflate R.layout.fragment_transactions
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root of that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() on. The
 * concrete subclass assigns the view fields in its constructor and implements both setters.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.mfp.R;
import com.p97.mfp.ui.more.transactions.TransactionsFragment;
import com.p97.mfp.ui.more.transactions.TransactionsViewModel;

public abstract class FragmentTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FragmentContainerView transactionsHistoryFragment;

  /**
   * Both variables are written only through the abstract setters. The subclass stores them without
   * requesting a rebind, because its bindings read neither of them.
   */
  @Bindable
  protected TransactionsFragment mView;

  @Bindable
  protected TransactionsViewModel mViewModel;

  protected FragmentTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, CoordinatorLayout container, MaterialToolbar toolbar,
      FragmentContainerView transactionsHistoryFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.toolbar = toolbar;
    this.transactionsHistoryFragment = transactionsHistoryFragment;
  }

  public abstract void setView(@Nullable TransactionsFragment view);

  /**
   * Returns the bound TransactionsFragment variable, not the layout's root view, which
   * ViewDataBinding exposes through getRoot.
   */
  @Nullable
  public TransactionsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable TransactionsViewModel viewModel);

  @Nullable
  public TransactionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, null, false, component);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_transactions layout. The result of bind is cast to
    // this type.
    return (FragmentTransactionsBinding)bind(component, view, R.layout.fragment_transactions);
  }
}
