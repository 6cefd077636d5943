/*
 * Declares the view handles and the view model slot for the step-4 forgot-password layout, plus
 * the static ways to get a binding for it. The inflate overloads create views from
 * fragment_fis_forgot_password_step4 and return their binding; the bind overloads attach to views
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work. Subclasses supply setViewModel, which
 * stores the model in mViewModel.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.ui.fis.R;
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep4ViewModel;

public abstract class FragmentFisForgotPasswordStep4Binding extends ViewDataBinding {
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
  public final MaterialAutoCompleteTextView inputQuestion;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @Bindable
  protected FisForgotPasswordStep4ViewModel mViewModel;

  /**
   * Each view is assigned once here and never reassigned, so the public fields stay valid for the
   * binding's lifetime. _localFieldCount is the number of observable slots a subclass may
   * register.
   */
  protected FragmentFisForgotPasswordStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputEditText inputAnswer, TextInputLayout inputLayoutAnswer,
      TextInputLayout inputLayoutQuestion, MaterialAutoCompleteTextView inputQuestion,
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

  public abstract void setViewModel(@Nullable FisForgotPasswordStep4ViewModel viewModel);

  @Nullable
  public FisForgotPasswordStep4ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFisForgotPasswordStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout root is added to root; either way the
    // returned binding holds the new views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class comes back, which is what makes the generic type
    // here hold.
    return ViewDataBinding.<FragmentFisForgotPasswordStep4Binding>inflateInternal(inflater, R.layout.fragment_fis_forgot_password_step4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFisForgotPasswordStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation uses a null root and attachToRoot false, so layout_ attributes on
    // the layout's root are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFisForgotPasswordStep4Binding>inflateInternal(inflater, R.layout.fragment_fis_forgot_password_step4, null, false, component);
  }

  @NonNull
  public static FragmentFisForgotPasswordStep4Binding bind(@NonNull View view) {
    // Gets the binding for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the step-4 layout id passed to the base bind.
    return (FragmentFisForgotPasswordStep4Binding)bind(component, view, R.layout.fragment_fis_forgot_password_step4);
  }
}
