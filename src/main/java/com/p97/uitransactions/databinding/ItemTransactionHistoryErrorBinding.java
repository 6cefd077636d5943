/*
 * Base binding for the error row of the history list, with two text views (retry and text) and two
 * bindable variables, an error string and a click callback. The generated Impl provides the
 * setters and binding logic. The static inflate and bind overloads resolve to
 * R.layout.item_transaction_history_error, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactions.R;

public abstract class ItemTransactionHistoryErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView retry;

  @NonNull
  public final AppCompatTextView text;

  /**
   * The Impl writes it into the text view.
   */
  @Bindable
  protected String mError;

  /**
   * Invoked by the Impl when retry is clicked. While it is null, a click does nothing.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields.
   */
  protected ItemTransactionHistoryErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView retry, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retry = retry;
    this.text = text;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setCallback(@Nullable View.OnClickListener callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemTransactionHistoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; the binding is returned either way.
    return ViewDataBinding.<ItemTransactionHistoryErrorBinding>inflateInternal(inflater, R.layout.item_transaction_history_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionHistoryErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemTransactionHistoryErrorBinding>inflateInternal(inflater, R.layout.item_transaction_history_error, null, false, component);
  }

  @NonNull
  public static ItemTransactionHistoryErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBinderMapperImpl throws unless the view is tagged
    // "layout/item_transaction_history_error_0".
    return (ItemTransactionHistoryErrorBinding)bind(component, view, R.layout.item_transaction_history_error);
  }
}
