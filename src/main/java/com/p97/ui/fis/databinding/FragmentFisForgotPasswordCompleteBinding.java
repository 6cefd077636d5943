/*
 * Exposes the views of R.layout.fragment_fis_forgot_password_complete as typed final fields, for a
 * layout with no bindable variable. inflate inflates that layout and bind wraps a view already
 * inflated from it. Both hand off to ViewDataBinding, which builds the concrete subclass and
 * passes the views into the constructor.
 */
package com.p97.ui.fis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.fis.R;

@SuppressWarnings("unused")
public abstract class FragmentFisForgotPasswordCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewMessage;

  protected FragmentFisForgotPasswordCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, MaterialToolbar materialtoolbar, FrameLayout snackbarContainer,
      MaterialTextView textviewMessage) {
    // _localFieldCount is the number of observed slots;
    // FragmentFisForgotPasswordCompleteBindingImpl passes 0, since nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.textviewMessage = textviewMessage;
  }

  /**
   * Uses the default DataBindingComponent; root only supplies layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentFisForgotPasswordCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFisForgotPasswordCompleteBinding>inflateInternal(inflater, R.layout.fragment_fis_forgot_password_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentFisForgotPasswordCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFisForgotPasswordCompleteBinding>inflateInternal(inflater, R.layout.fragment_fis_forgot_password_complete, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.fragment_fis_forgot_password_complete; the cast
   * assumes it came from that layout.
   */
  public static FragmentFisForgotPasswordCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisForgotPasswordCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFisForgotPasswordCompleteBinding)bind(component, view, R.layout.fragment_fis_forgot_password_complete);
  }
}
