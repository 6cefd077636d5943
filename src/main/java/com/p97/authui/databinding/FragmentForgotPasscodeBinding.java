/*
 * Typed access to the fragment_forgot_passcode layout. Six views are exposed as final fields that
 * the constructor fills once, and mViewModel holds the ForgotPasscodeViewModel that a subclass
 * stores through setViewModel. The static inflate and bind overloads all funnel into the library's
 * inflateInternal or bind with this one layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. mViewModel stays null until a model is
 * set.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.authui.R;
import com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel;

public abstract class FragmentForgotPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Bindable so the subclass can announce a new model under the viewModel property id; it is
   * protected and written only through setViewModel.
   */
  @Bindable
  protected ForgotPasscodeViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the superclass; the views arrive already cast by the
   * subclass and are never reassigned.
   */
  protected FragmentForgotPasscodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonContinue, AppCompatImageView emptyIcon,
      AppCompatTextView emptyText, AppCompatTextView emptyTitle,
      ContentLoadingProgressBar progressBar, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the implementation can mark its dirty bits and request a rebind along with
   * storing the model.
   */
  public abstract void setViewModel(@Nullable ForgotPasscodeViewModel viewModel);

  @Nullable
  public ForgotPasscodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_forgot_passcode and returns the binding the library built for it, typed as
    // this class.
    return ViewDataBinding.<FragmentForgotPasscodeBinding>inflateInternal(inflater, R.layout.fragment_forgot_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: a null root and attachToRoot false, so the caller must attach the
    // root view itself.
    return ViewDataBinding.<FragmentForgotPasscodeBinding>inflateInternal(inflater, R.layout.fragment_forgot_passcode, null, false, component);
  }

  @NonNull
  public static FragmentForgotPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id picks the binding to build, and the result is
    // cast to this class.
    return (FragmentForgotPasscodeBinding)bind(component, view, R.layout.fragment_forgot_passcode);
  }
}
