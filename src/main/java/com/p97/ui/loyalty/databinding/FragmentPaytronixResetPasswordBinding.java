/*
 * Holds typed references to the views of the reset-password layout, plus two bindable variables: a
 * view model and the fragment that shows the screen. The layout has an email input inside a scroll
 * container, with a title, description, next button, loading indicator and toolbar. The static
 * inflate and bind methods create an instance for that layout resource through ViewDataBinding. A
 * concrete subclass fills the view fields and implements the two setters. Either variable reads as
 * null until its setter has been called.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordFragment;
import com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordViewModel;

public abstract class FragmentPaytronixResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextEmail;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final TextInputLayout textinputlayoutEmail;

  @NonNull
  public final MaterialTextView textviewDescription;

  @NonNull
  public final MaterialTextView textviewTitle;

  /**
   * Written by the subclass's setViewModel; the Bindable mark lets that setter report the change
   * under its BR id.
   */
  @Bindable
  protected PaytronixResetPasswordViewModel mViewModel;

  /**
   * The fragment itself is a layout variable, set through setView, so it is available to the
   * layout's expressions alongside the view model.
   */
  @Bindable
  protected PaytronixResetPasswordFragment mView;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount sizes the base
   * class's observer slots.
   */
  protected FragmentPaytronixResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      NestedScrollView container, TextInputEditText edittextEmail,
      ContentLoadingProgressBar loadingIndicator, MaterialToolbar materialtoolbar,
      TextInputLayout textinputlayoutEmail, MaterialTextView textviewDescription,
      MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.edittextEmail = edittextEmail;
    this.loadingIndicator = loadingIndicator;
    this.materialtoolbar = materialtoolbar;
    this.textinputlayoutEmail = textinputlayoutEmail;
    this.textviewDescription = textviewDescription;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setViewModel(@Nullable PaytronixResetPasswordViewModel viewModel);

  @Nullable
  public PaytronixResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable PaytronixResetPasswordFragment view);

  @Nullable
  public PaytronixResetPasswordFragment getView() {
    // Returns the fragment set through setView, not an Android View; the layout's root view comes
    // from getRoot.
    return mView;
  }

  @NonNull
  public static FragmentPaytronixResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_paytronix_reset_password into root; when attachToRoot is false, the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentPaytronixResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_paytronix_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaytronixResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentPaytronixResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_paytronix_reset_password, null, false, component);
  }

  public static FragmentPaytronixResetPasswordBinding bind(@NonNull View view) {
    // Same default-component delegation, for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaytronixResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout; the cast assumes bind returns this class for
    // that layout id.
    return (FragmentPaytronixResetPasswordBinding)bind(component, view, R.layout.fragment_paytronix_reset_password);
  }
}
