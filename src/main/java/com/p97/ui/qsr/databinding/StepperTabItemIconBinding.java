/*
 * Builds a holder for the stepper_tab_item_icon layout, whose root is a MaterialCardView holding
 * an inner and an outer icon. bind casts the root, which is also exposed as cardStepperIcon, looks
 * up the two icons by id and constructs the holder. If either icon is absent it throws a
 * NullPointerException naming that id's resource. The inflate overloads inflate detached, add the
 * root to the parent if asked, then bind.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.p97.ui.qsr.R;

public final class StepperTabItemIconBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardStepperIcon;

  @NonNull
  public final AppCompatImageView iconInner;

  @NonNull
  public final AppCompatImageView iconOuter;

  private StepperTabItemIconBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardStepperIcon, @NonNull AppCompatImageView iconInner,
      @NonNull AppCompatImageView iconOuter) {
    this.rootView = rootView;
    this.cardStepperIcon = cardStepperIcon;
    this.iconInner = iconInner;
    this.iconOuter = iconOuter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperTabItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperTabItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view. The attachToParent case is
    // handled by addView below.
    View root = inflater.inflate(R.layout.stepper_tab_item_icon, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperTabItemIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out with id set to the missing view, which is then reported below.
    missingId: {
      // A cast before any lookup: a root that is not a MaterialCardView throws ClassCastException,
      // and id is not yet assigned at that point.
      MaterialCardView cardStepperIcon = (MaterialCardView) rootView;

      id = R.id.icon_inner;
      AppCompatImageView iconInner = ViewBindings.findChildViewById(rootView, id);
      if (iconInner == null) {
        break missingId;
      }

      id = R.id.icon_outer;
      AppCompatImageView iconOuter = ViewBindings.findChildViewById(rootView, id);
      if (iconOuter == null) {
        break missingId;
      }

      // The same card object fills both rootView and cardStepperIcon.
      return new StepperTabItemIconBinding((MaterialCardView) rootView, cardStepperIcon, iconInner,
          iconOuter);
    }
    // For a missing icon_inner, the message ends in the resource name with ":id/icon_inner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
