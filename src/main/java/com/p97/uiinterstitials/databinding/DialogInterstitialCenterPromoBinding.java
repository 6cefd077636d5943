/*
 * Holds typed references to the dialog_interstitial_center_promo layout. These are its root
 * ConstraintLayout, two plain Views, a close ImageView, one Button, an ad ImageView and two
 * TextViews. The container field is the root itself and is not a looked-up child. inflate builds
 * the view and passes it to bind. bind throws on the first missing child, so no field of a
 * returned binding is null.
 */
package com.p97.uiinterstitials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p97.uiinterstitials.R;

public final class DialogInterstitialCenterPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnCta1;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final View padding;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeadline;

  private DialogInterstitialCenterPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ImageView btnClose, @NonNull Button btnCta1,
      @NonNull ConstraintLayout container, @NonNull ImageView ivAds, @NonNull View padding,
      @NonNull TextView tvDescription, @NonNull TextView tvHeadline) {
    this.rootView = rootView;
    this.background = background;
    this.btnClose = btnClose;
    this.btnCta1 = btnCta1;
    this.container = container;
    this.ivAds = ivAds;
    this.padding = padding;
    this.tvDescription = tvDescription;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterstitialCenterPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterstitialCenterPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root rather than the parent. When
    // attachToParent is true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_interstitial_center_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterstitialCenterPromoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // A break exits here with id holding the child that was not found. That skips the constructor
    // call and reaches the throw.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCta1;
      Button btnCta1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCta1 == null) {
        break missingId;
      }

      // The root is cast instead of searched, so it cannot fail a lookup. It throws
      // ClassCastException here if rootView is not a ConstraintLayout, and only after background,
      // btnClose and btnCta1 have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivAds;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.padding;
      View padding = ViewBindings.findChildViewById(rootView, id);
      if (padding == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      // This line runs only when all six lookups succeed.
      return new DialogInterstitialCenterPromoBinding((ConstraintLayout) rootView, background,
          btnClose, btnCta1, container, ivAds, padding, tvDescription, tvHeadline);
    }
    // For example, if background is found but btnClose is not, id is R.id.btnClose. The message
    // names it, and the container cast and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
