/*
 * Declares the typed view handles and the two bindable variables, offer and isAuthorized, for the
 * row inflated from R.layout.listitem_discount, and leaves the setters to a subclass. The static
 * inflate and bind overloads create a binding for that layout or attach one to an existing view.
 * The shorter overloads pass DataBindingUtil's default component on to the longer ones, which call
 * into ViewDataBinding.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;
import com.p97.offers.data.response.Offer;

public abstract class ListitemDiscountBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout imageviewApplyCoupon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Backing fields for the getters; subclasses write them in their setters.
   */
  @Bindable
  protected Boolean mIsAuthorized;

  @Bindable
  protected Offer mOffer;

  /**
   * The subclass has already located the views; _localFieldCount tells ViewDataBinding how many
   * observable local fields to track.
   */
  protected ListitemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, AppCompatImageView image, LinearLayout imageviewApplyCoupon,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.imageviewApplyCoupon = imageviewApplyCoupon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setIsAuthorized(@Nullable Boolean isAuthorized);

  @Nullable
  public Boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  @NonNull
  public static ListitemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemDiscountBinding>inflateInternal(inflater, R.layout.listitem_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it anywhere.
    return ViewDataBinding.<ListitemDiscountBinding>inflateInternal(inflater, R.layout.listitem_discount, null, false, component);
  }

  public static ListitemDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this view and layout id to this
    // type.
    return (ListitemDiscountBinding)bind(component, view, R.layout.listitem_discount);
  }
}
