/*
 * Holds typed references to the five child views of map_marker_layout under a ConstraintLayout
 * root: two AppCompatImageViews, a MaterialTextView for the fuel price and two ImageViews. inflate
 * builds the view tree and hands it to bind, which finds each child by id and stops with an
 * exception at the first one missing. The references are final and set once, with no observing or
 * rebinding.
 */
package com.p97.ui.stations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.stations.R;

public final class MapMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bubbleImage;

  @NonNull
  public final AppCompatImageView dotImage;

  @NonNull
  public final MaterialTextView fuelPriceText;

  @NonNull
  public final ImageView isMobilePaymentAvailable;

  @NonNull
  public final ImageView logoImage;

  /**
   * Private, so only bind creates an instance, after all five lookups succeed.
   */
  private MapMarkerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bubbleImage, @NonNull AppCompatImageView dotImage,
      @NonNull MaterialTextView fuelPriceText, @NonNull ImageView isMobilePaymentAvailable,
      @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.bubbleImage = bubbleImage;
    this.dotImage = dotImage;
    this.fuelPriceText = fuelPriceText;
    this.isMobilePaymentAvailable = isMobilePaymentAvailable;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which bind needs. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.map_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this labeled block to the error path below, with id still naming
    // that view; a full set of lookups returns from inside.
    missingId: {
      id = R.id.bubble_image;
      AppCompatImageView bubbleImage = ViewBindings.findChildViewById(rootView, id);
      if (bubbleImage == null) {
        break missingId;
      }

      id = R.id.dot_image;
      AppCompatImageView dotImage = ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.fuel_price_text;
      MaterialTextView fuelPriceText = ViewBindings.findChildViewById(rootView, id);
      if (fuelPriceText == null) {
        break missingId;
      }

      id = R.id.is_mobile_payment_available;
      ImageView isMobilePaymentAvailable = ViewBindings.findChildViewById(rootView, id);
      if (isMobilePaymentAvailable == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new MapMarkerLayoutBinding((ConstraintLayout) rootView, bubbleImage, dotImage,
          fuelPriceText, isMobilePaymentAvailable, logoImage);
    }
    // getResourceName gives the id's resource name for the message; only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
