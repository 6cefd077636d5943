/*
 * Holds typed references to the root ConstraintLayout and six children of the
 * dialog_interstitial_bottom_image_text_bottom layout: a close ImageButton, two Buttons, an
 * ImageView and two TextViews. Both inflate overloads end in bind. bind throws rather than return
 * a binding with a missing child, so every field of a returned binding is non-null.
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

public final class DialogInterstitialBottomImageTextBottomBinding implements ViewBinding {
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

  private DialogInterstitialBottomImageTextBottomBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogInterstitialBottomImageTextBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterstitialBottomImageTextBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand, so bind always
    // receives the layout's own root and not the parent. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_interstitial_bottom_image_text_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterstitialBottomImageTextBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // A break leaves this block with id still holding the failed lookup, skips the constructor
    // call and lands on the throw.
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

      // This line runs only after all six lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogInterstitialBottomImageTextBottomBinding((ConstraintLayout) rootView,
          btnClose, btnCta1, btnCta2, ivAds, tvDescription, tvHeadline);
    }
    // For example, if btnClose and btnCta1 are found but btnCta2 is not, id holds R.id.btnCta2.
    // The message then ends with that id's full resource name, and ivAds and the later children
    // are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
