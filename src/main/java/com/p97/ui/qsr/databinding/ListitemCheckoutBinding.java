/*
 * Declares the view references and the two bindable variables, product and option, for the
 * listitem_checkout layout, plus static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.listitem_checkout, which returns
 * the concrete binding for that layout. The overloads without a component pass DataBindingUtil's
 * default one. A subclass implements setOption and setProduct and keeps mOption and mProduct,
 * which the getters return.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.p97.qsr.network.response.Option;
import com.p97.qsr.network.response.Product;
import com.p97.ui.qsr.R;

public abstract class ListitemCheckoutBinding extends ViewDataBinding {
 @NonNull
 public final View divider;
 @NonNull
 public final View foreground;
 @NonNull
 public final ImageView imageviewDelete;
 @NonNull
 public final ShapeableImageView imageviewIcon;
 @NonNull
 public final LinearLayout linearLayout;
 @NonNull
 public final ConstraintLayout listitemCheckout;
 @NonNull
 public final ImageView textviewMinus;
 @NonNull
 public final ImageView textviewPlus;
 @NonNull
 public final MaterialTextView textviewPrice;
 @NonNull
 public final MaterialTextView textviewQty;
 @NonNull
 public final MaterialTextView textviewTitle;
 @NonNull
 public final ConstraintLayout viewBackground;
 /**
  * Written by the subclass setter; stays null until setOption is called.
  */
 @Bindable
 protected Option mOption;
 @Bindable
 protected Product mProduct;
  /**
   * _localFieldCount goes to the base binding as the number of observable fields it tracks. The
   * views are stored once and never reassigned.
   */
  protected ListitemCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View divider, View foreground, ImageView imageviewDelete, ShapeableImageView imageviewIcon
      , LinearLayout linearLayout, ConstraintLayout listitemCheckout, ImageView textviewMinus
      , ImageView textviewPlus, MaterialTextView textviewPrice, MaterialTextView textviewQty
      , MaterialTextView textviewTitle, ConstraintLayout viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.foreground = foreground;
    this.imageviewDelete = imageviewDelete;
    this.imageviewIcon = imageviewIcon;
    this.linearLayout = linearLayout;
    this.listitemCheckout = listitemCheckout;
    this.textviewMinus = textviewMinus;
    this.textviewPlus = textviewPlus;
    this.textviewPrice = textviewPrice;
    this.textviewQty = textviewQty;
    this.textviewTitle = textviewTitle;
    this.viewBackground = viewBackground;
  }
  /**
   * ListitemCheckoutBindingImpl stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setOption(@Nullable Option option);
  public abstract void setProduct(@Nullable Product product);
  @Nullable
  public Option getOption() {
    return mOption;
  }
  @Nullable
  public Product getProduct() {
    return mProduct;
  }
  @NonNull
  public static ListitemCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListitemCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemCheckoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_checkout, root, attachToRoot, component);
  }
  @NonNull
  public static ListitemCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListitemCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ListitemCheckoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_checkout, null, false, component);
  }
  public static ListitemCheckoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListitemCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemCheckoutBinding)bind(component, view, R.layout.listitem_checkout);
  }
}
