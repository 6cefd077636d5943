/*
 * Holds typed references to the root ConstraintLayout and six children of the
 * dialog_interstitial_icon_text_top layout: a close ImageButton, two Buttons, an ImageView and two
 * TextViews. inflate builds the view and passes it to bind. bind finds each child under the root
 * and throws on the first one it cannot find, so a returned binding has no null fields.
 */
package com.p97.uiinterstitials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p97.uiinterstitials.R;

public final class DialogInterstitialIconTextTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnCta1;

  @NonNull
  public final Button btnCta2;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeadline;

  private DialogInterstitialIconTextTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnCta1, @NonNull Button btnCta2,
      @NonNull ImageView ivAds, @NonNull TextView tvDescription, @NonNull TextView tvHeadline) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCta1 = btnCta1;
    this.btnCta2 = btnCta2;
    this.ivAds = ivAds;
    this.tvDescription = tvDescription;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterstitialIconTextTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is left detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterstitialIconTextTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the inflated root and not the parent. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_interstitial_icon_text_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterstitialIconTextTopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Each break exits with id holding the child that failed, jumping past the constructor call to
    // the throw.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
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

      // This line runs only after all six lookups succeed. It throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogInterstitialIconTextTopBinding((ConstraintLayout) rootView, btnClose, btnCta1,
          btnCta2, ivAds, tvDescription, tvHeadline);
    }
    // For example, if btnClose is the child that is absent, id is still R.id.btnClose from the
    // first step. The message names it, and nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
