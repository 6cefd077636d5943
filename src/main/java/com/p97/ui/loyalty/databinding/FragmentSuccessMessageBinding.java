/*
 * Gives typed access to the views of the fragment_success_message layout and carries two string
 * variables for it, message and title. Instances come from the static inflate and bind overloads.
 * Each resolves to ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 * FragmentSuccessMessageBindingImpl implements the abstract setters and, on the next rebind,
 * copies title into the toolbar and message into tvMsg.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;

public abstract class FragmentSuccessMessageBinding extends ViewDataBinding {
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
  public final MaterialTextView tvMsg;

  /**
   * Both strings are plain values rather than observables, so changing what is shown means calling
   * the setter again, the only path that marks them dirty.
   */
  @Bindable
  protected String mMessage;

  @Bindable
  protected String mTitle;

  /**
   * The Impl passes 0 as the local field count because neither variable is observed.
   */
  protected FragmentSuccessMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, MaterialToolbar materialtoolbar, FrameLayout snackbarContainer,
      MaterialTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.tvMsg = tvMsg;
  }

  /**
   * Returns the last value passed to setMessage, or null if none was set.
   */
  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  public abstract void setTitle(@Nullable String title);

  /**
   * Uses the default component; attachToRoot follows LayoutInflater semantics.
   */
  @NonNull
  public static FragmentSuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessMessageBinding>inflateInternal(inflater, R.layout.fragment_success_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessMessageBinding>inflateInternal(inflater, R.layout.fragment_success_message, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout instead of inflating one.
   */
  public static FragmentSuccessMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSuccessMessageBinding)bind(component, view, R.layout.fragment_success_message);
  }
}
