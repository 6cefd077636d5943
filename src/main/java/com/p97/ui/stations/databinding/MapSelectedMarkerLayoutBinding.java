/*
 * Gives typed access to the views of map_selected_marker_layout: a ConstraintLayout root holding
 * bubble and dot images, a fuel price text, and logo and mobile payment images. The child ids and
 * view types are the same as in MapMarkerLayoutBinding. inflate creates the tree and passes it to
 * bind, which resolves each child by id and throws on the first absent one.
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

public final class MapSelectedMarkerLayoutBinding implements ViewBinding {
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
   * Only bind calls this, once every child view has been found.
   */
  private MapSelectedMarkerLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static MapSelectedMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSelectedMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so inflate returns the layout's own root
    // for bind instead of the parent. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.map_selected_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSelectedMarkerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named in the error.
    int id;
    // bind does not check which layout the view came from; any tree with a ConstraintLayout root
    // and these five ids binds.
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

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new MapSelectedMarkerLayoutBinding((ConstraintLayout) rootView, bubbleImage, dotImage,
          fuelPriceText, isMobilePaymentAvailable, logoImage);
    }
    // Reached only through a break, with id holding the first id not found; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
