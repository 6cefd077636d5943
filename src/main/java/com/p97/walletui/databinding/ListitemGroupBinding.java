package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;

/** Base binding for listitem_group: a group header (its title) of the add-payment and wallet selection lists. */
public abstract class ListitemGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvTitle;

  protected ListitemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListitemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemGroupBinding>inflateInternal(inflater, R.layout.listitem_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemGroupBinding)bind(component, view, R.layout.listitem_group);
  }
}
