/*
 * Builds a holder for the stepper_tab_item_label layout, which consists of a single TextView that
 * is both the root and textStepperItemLabel. bind only checks for null and casts, because there
 * are no children to look up.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.p97.ui.qsr.R;

public final class StepperTabItemLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textStepperItemLabel;

  private StepperTabItemLabelBinding(@NonNull TextView rootView,
      @NonNull TextView textStepperItemLabel) {
    this.rootView = rootView;
    this.textStepperItemLabel = textStepperItemLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperTabItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperTabItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If attachToParent is true the root is added to the parent next, which
    // then must not be null.
    View root = inflater.inflate(R.layout.stepper_tab_item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperTabItemLabelBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView textStepperItemLabel = (TextView) rootView;

    return new StepperTabItemLabelBinding((TextView) rootView, textStepperItemLabel);
  }
}
