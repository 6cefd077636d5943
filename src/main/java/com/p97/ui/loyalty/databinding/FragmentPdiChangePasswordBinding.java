/*
 * Declares the views of the change-password screen and the two bindable variables its layout can
 * use, a ChangePasswordFragment and a ChangePasswordViewModel. The static inflate methods build
 * the view tree from fragment_pdi_change_password and return its binding, while bind wraps a view
 * tree already inflated from that layout. The variants without a component pass DataBindingUtil's
 * default one. Concrete subclasses supply the variable setters and pass the looked-up views to the
 * constructor, which keeps them in final fields.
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
import com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordFragment;
import com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordViewModel;

public abstract class FragmentPdiChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final TextInputEditText edittextPasswordConfirm;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final TextInputLayout textinputlayoutPassword;

  @NonNull
  public final TextInputLayout textinputlayoutPasswordConfirm;

  @NonNull
  public final MaterialTextView textviewHint;

  @NonNull
  public final MaterialTextView textviewPasswordCaption;

  @Bindable
  protected ChangePasswordFragment mView;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument
   * comes from the subclass's lookup in the inflated layout and is stored unchanged.
   */
  protected FragmentPdiChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonNext, NestedScrollView container,
      TextInputEditText edittextPassword, TextInputEditText edittextPasswordConfirm,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      TextInputLayout textinputlayoutPassword, TextInputLayout textinputlayoutPasswordConfirm,
      MaterialTextView textviewHint, MaterialTextView textviewPasswordCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.edittextPassword = edittextPassword;
    this.edittextPasswordConfirm = edittextPasswordConfirm;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.textinputlayoutPassword = textinputlayoutPassword;
    this.textinputlayoutPasswordConfirm = textinputlayoutPasswordConfirm;
    this.textviewHint = textviewHint;
    this.textviewPasswordCaption = textviewPasswordCaption;
  }

  /**
   * Implemented by the subclass, which stores the value in mView.
   */
  public abstract void setView(@Nullable ChangePasswordFragment view);

  @Nullable
  public ChangePasswordFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPdiChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPdiChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPdiChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, com.p97.ui.loyalty.R.layout.fragment_pdi_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdiChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPdiChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the binding's root
    // view itself.
    return (FragmentPdiChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, com.p97.ui.loyalty.R.layout.fragment_pdi_change_password, null, false, component);
  }

  /**
   * Wraps an existing view using the default component instead of inflating a new one.
   */
  public static FragmentPdiChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdiChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_pdi_change_password.
    return (FragmentPdiChangePasswordBinding)bind(component, view, com.p97.ui.loyalty.R.layout.fragment_pdi_change_password);
  }
}
