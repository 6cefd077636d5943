/*
 * Defines the abstract data binding for the loading row of the transaction history list. It holds
 * four view references: a retry button, the loader container, a progress bar and an error text. It
 * also offers static factories that either inflate that row or attach to an existing view. The
 * overloads without a component pass DataBindingUtil's default component. Every factory then
 * routes to ViewDataBinding with R.layout.item_transaction_history_loading, which builds the
 * concrete binding. The binding declares no variables to set.
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.p97.uitransactions.R;

public abstract class ItemTransactionHistoryLoadingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ContentLoadingProgressBar pbLoader;

  @NonNull
  public final TextView tvError;

  /**
   * _localFieldCount is the number of observable local fields ViewDataBinding must track; the
   * concrete class passes 0.
   */
  protected ItemTransactionHistoryLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnRetry, ConstraintLayout clLoader,
      ContentLoadingProgressBar pbLoader, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.clLoader = clLoader;
    this.pbLoader = pbLoader;
    this.tvError = tvError;
  }

  @NonNull
  public static ItemTransactionHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ItemTransactionHistoryLoadingBinding>inflateInternal(inflater, R.layout.item_transaction_history_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is inflated without parent layout params and is not
    // attached, so the caller must add it to a parent.
    return ViewDataBinding.<ItemTransactionHistoryLoadingBinding>inflateInternal(inflater, R.layout.item_transaction_history_loading, null, false, component);
  }

  public static ItemTransactionHistoryLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_transaction_history_loading.
    return (ItemTransactionHistoryLoadingBinding)bind(component, view, R.layout.item_transaction_history_loading);
  }
}
