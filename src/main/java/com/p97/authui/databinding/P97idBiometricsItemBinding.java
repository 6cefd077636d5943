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
 * View binding for p97id_biometrics_item: the biometric sign-in row with its switch.
 */
public final class P97idBiometricsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout enableBiometrics;

  @NonNull
  public final SwitchMaterial switchEnableBiometrics;

  @NonNull
  public final MaterialTextView textviewEnableBiometricsTitle;

  private P97idBiometricsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout enableBiometrics, @NonNull SwitchMaterial switchEnableBiometrics, @NonNull MaterialTextView textviewEnableBiometricsTitle) {
    this.rootView = rootView;
    this.enableBiometrics = enableBiometrics;
    this.switchEnableBiometrics = switchEnableBiometrics;
    this.textviewEnableBiometricsTitle = textviewEnableBiometricsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P97idBiometricsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P97idBiometricsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p97id_biometrics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P97idBiometricsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.textviewEnableBiometricsTitle;
      MaterialTextView textviewEnableBiometricsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnableBiometricsTitle == null) {
        break missingId;
      }

      id = R.id.switchEnableBiometrics;
      SwitchMaterial switchEnableBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableBiometrics == null) {
        break missingId;
      }

      LinearLayout enableBiometrics = (LinearLayout) rootView;

      return new P97idBiometricsItemBinding((LinearLayout) rootView, enableBiometrics, switchEnableBiometrics, textviewEnableBiometricsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
