/*
 * Holds typed references to the root ConstraintLayout and eight children of the
 * dialog_interstitial_card layout. These are a close ImageView, two Buttons, an ad ImageView, a
 * nested ConstraintLayout found by the promo_card id, and three TextViews. inflate builds the view
 * and passes it to bind. bind throws on the first child it cannot find, so a returned binding
 * holds no null fields.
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

public final class DialogInterstitialCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnCta1;

  @NonNull
  public final Button btnCta2;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ConstraintLayout promoCard;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvPromoTitle;

  private DialogInterstitialCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnCta1, @NonNull Button btnCta2,
      @NonNull ImageView ivAds, @NonNull ConstraintLayout promoCard,
      @NonNull TextView tvDescription, @NonNull TextView tvHeadline,
      @NonNull TextView tvPromoTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCta1 = btnCta1;
    this.btnCta2 = btnCta2;
    this.ivAds = ivAds;
    this.promoCard = promoCard;
    this.tvDescription = tvDescription;
    this.tvHeadline = tvHeadline;
    this.tvPromoTitle = tvPromoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterstitialCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterstitialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the value passed to bind is always the inflated layout root. A
    // true attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_interstitial_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterstitialCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out with id set to the child it wanted, so the constructor call is
    // skipped and the throw below runs.
    missingId: {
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

      id = R.id.btnCta2;
      Button btnCta2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCta2 == null) {
        break missingId;
      }

      id = R.id.ivAds;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      // The id is the snake_case promo_card while the field is promoCard. A missing card is
      // reported under promo_card.
      id = R.id.promo_card;
      ConstraintLayout promoCard = ViewBindings.findChildViewById(rootView, id);
      if (promoCard == null) {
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

      id = R.id.tvPromoTitle;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      // This line runs only when all eight lookups succeed. If rootView is not a ConstraintLayout,
      // the cast throws ClassCastException.
      return new DialogInterstitialCardBinding((ConstraintLayout) rootView, btnClose, btnCta1,
          btnCta2, ivAds, promoCard, tvDescription, tvHeadline, tvPromoTitle);
    }
    // For example, if everything up to tvDescription is found but tvHeadline is missing, id is
    // R.id.tvHeadline. The message names that resource, and tvPromoTitle is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
