/*
 * Gives typed access to the views of the dialog_popup layout, each found once by id. Both inflate
 * overloads build the layout and hand its root to bind. bind looks up every required child by id,
 * and on the first one it can't find it throws a NullPointerException naming that id. The root is
 * used directly as the ConstraintLayout, so getRoot and the container field refer to the same
 * view.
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

public final class DialogPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnCta1;

  /**
   * Same object as the root view: bind casts the root rather than searching for a child with this
   * id.
   */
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

  private DialogPopupBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView btnClose, @NonNull Button btnCta1, @NonNull ConstraintLayout container,
      @NonNull ImageView ivAds, @NonNull View padding, @NonNull TextView tvDescription,
      @NonNull TextView tvHeadline) {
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
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned view equal to
    // the layout root; inflating with attach set to true would return the parent instead. When
    // attachToParent is true, parent must not be null, or the addView call below fails.
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Any break leaves this labelled block and skips the return, so control falls through to the
    // error with id still holding the lookup that failed.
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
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

      return new DialogPopupBinding((ConstraintLayout) rootView, background, btnClose, btnCta1,
          container, ivAds, padding, tvDescription, tvHeadline);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
