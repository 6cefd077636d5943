/*
 * View binding for the layout_progress_dialog layout: inflate builds the view tree and bind wraps
 * it. Only the message TextView is looked up by id. progressHorizontal is the root itself, so the
 * layout root must be a LinearLayout, or the casts in bind throw ClassCastException.
 */
package com.p97.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p97.auth.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTextview;

  @NonNull
  public final LinearLayout progressHorizontal;

  private LayoutProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageTextview, @NonNull LinearLayout progressHorizontal) {
    this.rootView = rootView;
    this.messageTextview = messageTextview;
    this.progressHorizontal = progressHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // If message_textview is absent, the break skips the return. id still holds that view's id,
    // which supplies the resource name in the thrown NullPointerException.
    missingId: {
      id = R.id.message_textview;
      TextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      // This is the same object as rootView, so both fields of the binding refer to one
      // LinearLayout.
      LinearLayout progressHorizontal = (LinearLayout) rootView;

      return new LayoutProgressDialogBinding((LinearLayout) rootView, messageTextview,
          progressHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
