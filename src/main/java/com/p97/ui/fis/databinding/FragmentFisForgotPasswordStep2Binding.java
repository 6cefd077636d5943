/*
 * Declares the view fields and view-model slot for the second forgot-password layout. It also
 * offers static factories that build a binding either by inflating
 * fragment_fis_forgot_password_step2 or by wrapping a view that is already inflated. Subclasses
 * supply setViewModel, and getViewModel returns whatever was last stored in mViewModel, which is
 * null until it is set.
 */
package com.p97.ui.fis.databinding;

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
import com.p97.ui.fis.R;
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep2ViewModel;

public abstract class FragmentFisForgotPasswordStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputAnswer;

  @NonNull
  public final TextInputLayout inputLayoutAnswer;

  @NonNull
  public final TextInputLayout inputLayoutQuestion;

  @NonNull
  public final TextInputEditText inputQuestion;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @Bindable
  protected FisForgotPasswordStep2ViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable slots to keep.
   */
  protected FragmentFisForgotPasswordStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputEditText inputAnswer, TextInputLayout inputLayoutAnswer,
      TextInputLayout inputLayoutQuestion, TextInputEditText inputQuestion,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputAnswer = inputAnswer;
    this.inputLayoutAnswer = inputLayoutAnswer;
    this.inputLayoutQuestion = inputLayoutQuestion;
    this.inputQuestion = inputQuestion;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  public abstract void setViewModel(@Nullable FisForgotPasswordStep2ViewModel viewModel);

  @Nullable
  public FisForgotPasswordStep2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFisForgotPasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, or none if none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, and root may be null.
    return ViewDataBinding.<FragmentFisForgotPasswordStep2Binding>inflateInternal(inflater, R.layout.fragment_fis_forgot_password_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFisForgotPasswordStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied.
    return ViewDataBinding.<FragmentFisForgotPasswordStep2Binding>inflateInternal(inflater, R.layout.fragment_fis_forgot_password_step2, null, false, component);
  }

  @NonNull
  public static FragmentFisForgotPasswordStep2Binding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_fis_forgot_password_step2, because
    // the binding is looked up by that layout id.
    return (FragmentFisForgotPasswordStep2Binding)bind(component, view, R.layout.fragment_fis_forgot_password_step2);
  }
}
