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
 * View binding for p97id_terms_item: the terms row with its accept switch.
 */
public final class P97idTermsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout enableTerms;

  @NonNull
  public final SwitchMaterial switchEnableTerms;

  @NonNull
  public final MaterialTextView textviewEnableTermsTitle;

  private P97idTermsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout enableTerms, @NonNull SwitchMaterial switchEnableTerms, @NonNull MaterialTextView textviewEnableTermsTitle) {
    this.rootView = rootView;
    this.enableTerms = enableTerms;
    this.switchEnableTerms = switchEnableTerms;
    this.textviewEnableTermsTitle = textviewEnableTermsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P97idTermsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P97idTermsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p97id_terms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P97idTermsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.textviewEnableTermsTitle;
      MaterialTextView textviewEnableTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnableTermsTitle == null) {
        break missingId;
      }

      id = R.id.switchEnableTerms;
      SwitchMaterial switchEnableTerms = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableTerms == null) {
        break missingId;
      }

      LinearLayout enableTerms = (LinearLayout) rootView;

      return new P97idTermsItemBinding((LinearLayout) rootView, enableTerms, switchEnableTerms, textviewEnableTermsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
