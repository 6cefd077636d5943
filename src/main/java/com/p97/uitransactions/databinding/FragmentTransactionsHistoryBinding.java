/*
 * Base binding for the transactions history screen layout, exposing its views as final fields and
 * holding two bindable variables, the fragment and the view model. The generated Impl supplies the
 * setters and the binding logic. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_transactions_history. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.p97.uitransactions.R;
import com.p97.uitransactions.history.TransactionHistoryViewModel;
import com.p97.uitransactions.history.TransactionsHistoryFragment;

public abstract class FragmentTransactionsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stored by setView. No expression in the Impl reads it, so changing it does not trigger a
   * rebind.
   */
  @Bindable
  protected TransactionsHistoryFragment mView;

  /**
   * The Impl reads its state LiveData to decide whether the group view is shown.
   */
  @Bindable
  protected TransactionHistoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The Impl passes 1, for
   * the state LiveData at slot 0.
   */
  protected FragmentTransactionsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, AppCompatImageView emptyIcon,
      TextView emptyTitle, RecyclerView historyList, FrameLayout snackbarContainer,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
    this.historyList = historyList;
    this.snackbarContainer = snackbarContainer;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implemented by FragmentTransactionsHistoryBindingImpl, which only stores the value.
   */
  public abstract void setView(@Nullable TransactionsHistoryFragment view);

  @Nullable
  public TransactionsHistoryFragment getView() {
    return mView;
  }

  /**
   * Implemented by the Impl, which marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable TransactionHistoryViewModel viewModel);

  @Nullable
  public TransactionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentTransactionsHistoryBinding>inflateInternal(inflater, R.layout.fragment_transactions_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentTransactionsHistoryBinding>inflateInternal(inflater, R.layout.fragment_transactions_history, null, false, component);
  }

  @NonNull
  public static FragmentTransactionsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding. DataBinderMapperImpl throws
    // if the view's tag is not "layout/fragment_transactions_history_0".
    return (FragmentTransactionsHistoryBinding)bind(component, view, R.layout.fragment_transactions_history);
  }
}
