/*
 * Wraps the chipitem_filter layout, whose root view is itself a Chip: inflate and bind both
 * produce an instance that holds that chip and returns it from getRoot.
 */
package com.p97.ui.stations.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.p97.ui.stations.filter.R;

public final class ChipitemFilterBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipitemFilterBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipitemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipitemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand afterwards; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chipitem_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipitemFilterBinding bind(@NonNull View rootView) {
    // Fails right away with a NullPointerException naming rootView instead of failing later on
    // use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a Chip.
    return new ChipitemFilterBinding((Chip) rootView);
  }
}
