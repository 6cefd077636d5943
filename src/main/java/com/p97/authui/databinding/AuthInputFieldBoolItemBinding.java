package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;

/**
 * View binding for auth_input_field_bool_item: one yes/no field of a session step.
 */
public final class AuthInputFieldBoolItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boolInputContainer;

  @NonNull
  public final SwitchMaterial inputSwitch;

  @NonNull
  public final MaterialTextView tvInputTitle;

  private AuthInputFieldBoolItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boolInputContainer, @NonNull SwitchMaterial inputSwitch, @NonNull MaterialTextView tvInputTitle) {
    this.rootView = rootView;
    this.boolInputContainer = boolInputContainer;
    this.inputSwitch = inputSwitch;
    this.tvInputTitle = tvInputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInputFieldBoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInputFieldBoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_input_field_bool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInputFieldBoolItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvInputTitle;
      MaterialTextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.inputSwitch;
      SwitchMaterial inputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (inputSwitch == null) {
        break missingId;
      }

      LinearLayout boolInputContainer = (LinearLayout) rootView;

      return new AuthInputFieldBoolItemBinding((LinearLayout) rootView, boolInputContainer, inputSwitch, tvInputTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
