/*
 * Builds a holder for the stepper_checked_item_icon layout, whose root FrameLayout contains two
 * pairs of inner and outer icons and a connector view. bind looks up the five children by id and
 * passes the root twice, once as rootView and once as cardStepperIcon. The inflate overloads
 * inflate without attaching, add the root to the parent if asked, and then call bind. A missing
 * child view ends in a NullPointerException that names the missing id's resource.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p97.ui.qsr.R;

public final class StepperCheckedItemIconBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same FrameLayout object as
   * cardStepperIcon.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView activeIconInner;

  @NonNull
  public final AppCompatImageView activeIconOuter;

  /**
   * Not a child lookup: bind casts the root itself into this field.
   */
  @NonNull
  public final FrameLayout cardStepperIcon;

  @NonNull
  public final AppCompatImageView iconInner;

  @NonNull
  public final AppCompatImageView iconOuter;

  @NonNull
  public final View inactiveSubConnector;

  private StepperCheckedItemIconBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView activeIconInner, @NonNull AppCompatImageView activeIconOuter,
      @NonNull FrameLayout cardStepperIcon, @NonNull AppCompatImageView iconInner,
      @NonNull AppCompatImageView iconOuter, @NonNull View inactiveSubConnector) {
    this.rootView = rootView;
    this.activeIconInner = activeIconInner;
    this.activeIconOuter = activeIconOuter;
    this.cardStepperIcon = cardStepperIcon;
    this.iconInner = iconInner;
    this.iconOuter = iconOuter;
    this.inactiveSubConnector = inactiveSubConnector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperCheckedItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperCheckedItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root, not the
    // parent. The parent still supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.stepper_checked_item_icon, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperCheckedItemIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the view that was
    // not found. Only a full match reaches the return.
    missingId: {
      id = R.id.active_icon_inner;
      AppCompatImageView activeIconInner = ViewBindings.findChildViewById(rootView, id);
      if (activeIconInner == null) {
        break missingId;
      }

      id = R.id.active_icon_outer;
      AppCompatImageView activeIconOuter = ViewBindings.findChildViewById(rootView, id);
      if (activeIconOuter == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is not updated. A root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view exception.
      FrameLayout cardStepperIcon = (FrameLayout) rootView;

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

      id = R.id.inactive_sub_connector;
      View inactiveSubConnector = ViewBindings.findChildViewById(rootView, id);
      if (inactiveSubConnector == null) {
        break missingId;
      }

      // rootView and cardStepperIcon receive the same object.
      return new StepperCheckedItemIconBinding((FrameLayout) rootView, activeIconInner,
          activeIconOuter, cardStepperIcon, iconInner, iconOuter, inactiveSubConnector);
    }
    // getResourceName yields the full package:type/entry name. For a missing icon_outer, the
    // message ends in the app package followed by ":id/icon_outer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
