/*
 * Defines the abstract data binding for one row of the transaction history list. It exposes eight
 * views and three bindable variables: a header-visibility flag, a click listener and the
 * Transaction shown. The setters are abstract and implemented in the concrete binding. There each
 * setter stores the value, marks it dirty and schedules a rebind, so views change only on the next
 * binding pass, not during the call. Getters return the stored field as last set, or null before
 * any set. The static inflate and bind overloads mirror the loading row's but use
 * R.layout.listitem_transactions_history.
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.transactions.data.response.Transaction;
import com.p97.uitransactions.R;

public abstract class ListitemTransactionsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageviewStation;

  @NonNull
  public final LinearLayout layoutGroupHeader;

  @NonNull
  public final MaterialTextView textviewAmount;

  @NonNull
  public final TextView textviewDate;

  @NonNull
  public final MaterialTextView textviewStoreAddressLine1;

  @NonNull
  public final MaterialTextView textviewTransactionDate;

  /**
   * A boxed Boolean; the binding pass treats null the same as false and hides the group header.
   */
  @Bindable
  protected Boolean mIsShowGroupHeader;

  /**
   * Applied to the container view, so a tap anywhere on the row content reaches it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Source of the row's date, formatted amount, currency, fuel brand, station image and address
   * line.
   */
  @Bindable
  protected Transaction mTransaction;

  protected ListitemTransactionsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, View divider,
      AppCompatImageView imageviewStation, LinearLayout layoutGroupHeader,
      MaterialTextView textviewAmount, TextView textviewDate,
      MaterialTextView textviewStoreAddressLine1, MaterialTextView textviewTransactionDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.imageviewStation = imageviewStation;
    this.layoutGroupHeader = layoutGroupHeader;
    this.textviewAmount = textviewAmount;
    this.textviewDate = textviewDate;
    this.textviewStoreAddressLine1 = textviewStoreAddressLine1;
    this.textviewTransactionDate = textviewTransactionDate;
  }

  /**
   * The value takes effect on the next executeBindings, not during this call.
   */
  public abstract void setIsShowGroupHeader(@Nullable Boolean isShowGroupHeader);

  @Nullable
  public Boolean getIsShowGroupHeader() {
    return mIsShowGroupHeader;
  }

  /**
   * Passing null removes any click listener from the container at the next binding pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Setting null leaves the amount, date and image inputs null for the adapters on the next pass.
   */
  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row under root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ListitemTransactionsHistoryBinding>inflateInternal(inflater, R.layout.listitem_transactions_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller supplies layout params by adding it
    // somewhere.
    return ViewDataBinding.<ListitemTransactionsHistoryBinding>inflateInternal(inflater, R.layout.listitem_transactions_history, null, false, component);
  }

  public static ListitemTransactionsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemTransactionsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from listitem_transactions_history.
    return (ListitemTransactionsHistoryBinding)bind(component, view, R.layout.listitem_transactions_history);
  }
}
