/*
 * Gives typed access to the views of the fragment_registration_successful layout: a continue
 * button and a container for snackbars. Callers get an instance in one of two ways: an inflate
 * overload builds the view tree, or bind wraps a view that was already inflated. Either way the
 * work ends in a ViewDataBinding helper, which builds the concrete subclass for that layout.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.p97.mfp.R;

public abstract class FragmentRegistrationSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final FrameLayout snackbarContainer;

  /**
   * Both view references are assigned once here and never change for the life of the binding.
   * _localFieldCount is passed straight on to ViewDataBinding.
   */
  protected FragmentRegistrationSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.snackbarContainer = snackbarContainer;
  }

  @NonNull
  public static FragmentRegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the other non-deprecated ones use the process-wide default component from
    // DataBindingUtil. The deprecated overloads let the caller pass a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_registration_successful, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // binding's root view to a container itself.
    return ViewDataBinding.<FragmentRegistrationSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_registration_successful, null, false, component);
  }

  public static FragmentRegistrationSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationSuccessfulBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Nothing is inflated here. The cast assumes the view came from
    // fragment_registration_successful, the layout id handed to the lookup.
    return (FragmentRegistrationSuccessfulBinding)bind(component, view, R.layout.fragment_registration_successful);
  }
}
