/*
 * View binding for the dialog_b2c layout: inflate creates the view tree, and bind looks up a
 * WebView with android.R.id.primary and a ProgressBar with android.R.id.progress under the root,
 * which must be a RelativeLayout. Both views are required; if either is absent, bind throws a
 * NullPointerException naming the missing resource.
 */
package com.p97.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p97.auth.R;

public final class DialogB2cBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView primary;

  @NonNull
  public final ProgressBar progress;

  private DialogB2cBinding(@NonNull RelativeLayout rootView, @NonNull WebView primary,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.primary = primary;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogB2cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogB2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout's own root. When attachToParent
    // is true, parent must be non-null, because the root is then added to it directly.
    View root = inflater.inflate(R.layout.dialog_b2c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogB2cBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id holding the first
    // missing view, which the code after the block turns into a resource name for the error
    // message.
    missingId: {
      id = android.R.id.primary;
      WebView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new DialogB2cBinding((RelativeLayout) rootView, primary, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
