/*
 * Declares the binding for the listitem_search_suggestion layout. It exposes the divider view and
 * two bindable variables, the SuggestionItem shown and its SuggestionAdapter.ItemClickListener,
 * and offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.listitem_search_suggestion. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.p97.ui.stations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.stations.data.repository.search.SuggestionItem;
import com.p97.ui.stations.R;
import com.p97.ui.stations.SuggestionAdapter;

public abstract class ListitemSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @Bindable
  protected SuggestionItem mItem;

  @Bindable
  protected SuggestionAdapter.ItemClickListener mClickListener;

  /**
   * Passes the binding component, root and LiveData slot count straight to ViewDataBinding, and
   * keeps divider in a final field so callers can reach it without a view lookup.
   */
  protected ListitemSearchSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  /**
   * Left abstract, as is setClickListener; the getters only return the protected fields mItem and
   * mClickListener.
   */
  public abstract void setItem(@Nullable SuggestionItem item);

  @Nullable
  public SuggestionItem getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable SuggestionAdapter.ItemClickListener clickListener);

  @Nullable
  public SuggestionAdapter.ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ListitemSearchSuggestionBinding>inflateInternal(inflater, R.layout.listitem_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the new view has no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ListitemSearchSuggestionBinding>inflateInternal(inflater, R.layout.listitem_search_suggestion, null, false, component);
  }

  @NonNull
  public static ListitemSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSearchSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from listitem_search_suggestion and casts the result
    // to this type.
    return (ListitemSearchSuggestionBinding)bind(component, view, R.layout.listitem_search_suggestion);
  }
}
