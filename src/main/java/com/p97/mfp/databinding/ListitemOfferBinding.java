/*
 * Declares the typed view handles and the two bindable variables, offer and isAuthorized, for the
 * row inflated from R.layout.listitem_offer, and leaves their setters to a subclass. The static
 * inflate and bind overloads either inflate that layout or attach a binding to an existing view.
 * The short forms forward DataBindingUtil's default component to the long forms, which delegate to
 * ViewDataBinding.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.p97.mfp.R;
import com.p97.offers.data.response.Offer;

public abstract class ListitemOfferBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Apply-coupon control, held as an ImageView in this layout; the subclass sets its icon, enabled
   * state and alpha.
   */
  @NonNull
  public final ImageView imageviewApplyCoupon;

  /**
   * Progress indicator whose visibility follows the offer's in-progress state.
   */
  @NonNull
  public final CircularProgressIndicator progressbar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Backing fields returned by the getters and written by the subclass setters.
   */
  @Bindable
  protected Boolean mIsAuthorized;

  @Bindable
  protected Offer mOffer;

  /**
   * Views come in already located; _localFieldCount is the number of observable local fields for
   * ViewDataBinding to track.
   */
  protected ListitemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container, AppCompatImageView image, ImageView imageviewApplyCoupon,
      CircularProgressIndicator progressbar, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.imageviewApplyCoupon = imageviewApplyCoupon;
    this.progressbar = progressbar;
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
  public static ListitemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemOfferBinding>inflateInternal(inflater, R.layout.listitem_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the row.
    return ViewDataBinding.<ListitemOfferBinding>inflateInternal(inflater, R.layout.listitem_offer, null, false, component);
  }

  public static ListitemOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id to this type.
    return (ListitemOfferBinding)bind(component, view, R.layout.listitem_offer);
  }
}
