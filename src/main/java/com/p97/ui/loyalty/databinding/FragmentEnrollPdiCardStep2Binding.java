/*
 * Declares the binding for the second enrollment step's layout. It holds typed references to the
 * app bar, the email and password fields, the terms checkbox, the opt-in switch, the progress bar
 * and other views, plus two bindable variables: the step's view model and its fragment. Subclasses
 * must supply setViewModel and setView, while the getters return whatever was last stored.
 * Instances come from the static inflate or bind methods, which go through the data binding
 * runtime with the fragment_enroll_pdi_card_step2 layout.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep2Fragment;
import com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep2ViewModel;

public abstract class FragmentEnrollPdiCardStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCheckBox checkboxTerms;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextEmail;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final TextInputEditText edittextPasswordConfirm;

  @NonNull
  public final RelativeLayout enableOptIn;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final View switchBottomDivider;

  @NonNull
  public final SwitchMaterial switchEnableOptIn;

  @NonNull
  public final TextView termsErrorHolder;

  @NonNull
  public final TextInputLayout textinputlayoutPassword;

  @NonNull
  public final TextInputLayout textinputlayoutPasswordConfirm;

  @NonNull
  public final MaterialTextView textviewBirthdayHint;

  @NonNull
  public final TextView textviewOptInTitle;

  @NonNull
  public final MaterialTextView textviewTerms;

  /**
   * Written only through the abstract setViewModel, and returned as stored by getViewModel,
   * possibly null.
   */
  @Bindable
  protected EnrollPDICardStep2ViewModel mViewModel;

  /**
   * The hosting fragment is the second bindable variable, set through setView and returned by
   * getView, possibly null.
   */
  @Bindable
  protected EnrollPDICardStep2Fragment mView;

  /**
   * Receives each view already resolved from the layout, in parameter order. _localFieldCount is
   * the number of observable slots a subclass uses and goes straight to ViewDataBinding.
   */
  protected FragmentEnrollPdiCardStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      MaterialCheckBox checkboxTerms, NestedScrollView container, TextInputEditText edittextEmail,
      TextInputEditText edittextPassword, TextInputEditText edittextPasswordConfirm,
      RelativeLayout enableOptIn, TextInputLayout inputLayoutEmail, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, FrameLayout snackbarContainer,
      View switchBottomDivider, SwitchMaterial switchEnableOptIn, TextView termsErrorHolder,
      TextInputLayout textinputlayoutPassword, TextInputLayout textinputlayoutPasswordConfirm,
      MaterialTextView textviewBirthdayHint, TextView textviewOptInTitle,
      MaterialTextView textviewTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.checkboxTerms = checkboxTerms;
    this.container = container;
    this.edittextEmail = edittextEmail;
    this.edittextPassword = edittextPassword;
    this.edittextPasswordConfirm = edittextPasswordConfirm;
    this.enableOptIn = enableOptIn;
    this.inputLayoutEmail = inputLayoutEmail;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
    this.switchBottomDivider = switchBottomDivider;
    this.switchEnableOptIn = switchEnableOptIn;
    this.termsErrorHolder = termsErrorHolder;
    this.textinputlayoutPassword = textinputlayoutPassword;
    this.textinputlayoutPasswordConfirm = textinputlayoutPasswordConfirm;
    this.textviewBirthdayHint = textviewBirthdayHint;
    this.textviewOptInTitle = textviewOptInTitle;
    this.textviewTerms = textviewTerms;
  }

  /**
   * Abstract, so each subclass decides how a new view model reaches the views. Null is allowed by
   * the annotation.
   */
  public abstract void setViewModel(@Nullable EnrollPDICardStep2ViewModel viewModel);

  @Nullable
  public EnrollPDICardStep2ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable EnrollPDICardStep2Fragment view);

  @Nullable
  public EnrollPDICardStep2Fragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentEnrollPdiCardStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using DataBindingUtil's default component.
    // The root's layout parameters from a parent are therefore not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollPdiCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads let the caller pass a binding component explicitly; the others fill
    // in the default one.
    return ViewDataBinding.<FragmentEnrollPdiCardStep2Binding>inflateInternal(inflater, R.layout.fragment_enroll_pdi_card_step2, null, false, component);
  }

  @NonNull
  public static FragmentEnrollPdiCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollPdiCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the inflated view is added to that root. With false, the
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentEnrollPdiCardStep2Binding>inflateInternal(inflater, R.layout.fragment_enroll_pdi_card_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollPdiCardStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollPdiCardStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout, and the cast relies on the view coming
    // from fragment_enroll_pdi_card_step2.
    return (FragmentEnrollPdiCardStep2Binding)bind(component, view, R.layout.fragment_enroll_pdi_card_step2);
  }
}
