/*
 * Holds the view references for the listitem_order layout and one bindable SaleItem variable,
 * item, along with static factories that inflate or bind that layout. Each factory passes
 * R.layout.listitem_order to ViewDataBinding.inflateInternal or bind, and the shorter overloads
 * add DataBindingUtil's default component. A subclass implements setItem and keeps mItem, which
 * getItem returns.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.p97.qsr.network.response.SaleItem;
import com.p97.ui.qsr.R;

public abstract class ListitemOrderBinding extends ViewDataBinding {
 @NonNull
 public final View divider;
 @NonNull
 public final ShapeableImageView imageviewIcon;
 @NonNull
 public final ConstraintLayout listitemCheckout;
 @NonNull
 public final MaterialTextView textviewPrice;
 @NonNull
 public final MaterialTextView textviewQuantity;
 @NonNull
 public final MaterialTextView textviewTitle;
 /**
  * Stays null until setItem stores a value.
  */
 @Bindable
 protected SaleItem mItem;
  /**
   * _localFieldCount goes to the base binding as the number of observed fields. The six views are
   * stored once and never reassigned.
   */
  protected ListitemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View divider, ShapeableImageView imageviewIcon, ConstraintLayout listitemCheckout
      , MaterialTextView textviewPrice, MaterialTextView textviewQuantity
      , MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageviewIcon = imageviewIcon;
    this.listitemCheckout = listitemCheckout;
    this.textviewPrice = textviewPrice;
    this.textviewQuantity = textviewQuantity;
    this.textviewTitle = textviewTitle;
  }
  public abstract void setItem(@Nullable SaleItem item);
  @Nullable
  public SaleItem getItem() {
    return mItem;
  }
  @NonNull
  public static ListitemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListitemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_order, root, attachToRoot, component);
  }
  @NonNull
  public static ListitemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListitemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ListitemOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_order, null, false, component);
  }
  public static ListitemOrderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListitemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemOrderBinding)bind(component, view, R.layout.listitem_order);
  }
}
