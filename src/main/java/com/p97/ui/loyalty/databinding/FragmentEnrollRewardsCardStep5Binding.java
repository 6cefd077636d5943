/*
 * Declares the typed view holder for the layout fragment_enroll_rewards_card_step5. It exposes
 * final fields for the app bar, next button, scroll container, phone number input and its layout,
 * toolbar, snackbar container and step label, plus a bindable EnrollRewardsCardStep5ViewModel.
 * Callers get an instance from inflate, which builds the layout, or from bind, which wraps an
 * already inflated view. Both route through ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component. Setting the view model is left to a concrete subclass.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep5ViewModel;

public abstract class FragmentEnrollRewardsCardStep5Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvStep;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it, or null before it is
   * set.
   */
  @Bindable
  protected EnrollRewardsCardStep5ViewModel mViewModel;

  protected FragmentEnrollRewardsCardStep5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputLayout inputLayoutPhoneNumber,
      TextInputEditText inputPhoneNumber, MaterialToolbar materialtoolbar,
      FrameLayout snackbarContainer, MaterialTextView tvStep) {
    // Views arrive already cast by the subclass. _localFieldCount sizes the base class's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.tvStep = tvStep;
  }

  public abstract void setViewModel(@Nullable EnrollRewardsCardStep5ViewModel viewModel);

  @Nullable
  public EnrollRewardsCardStep5ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates exactly this layout. When attachToRoot is false, root only provides layout params
    // and the caller attaches the view.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep5Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are dropped and the view stays
    // detached.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep5Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step5, null, false, component);
  }

  public static FragmentEnrollRewardsCardStep5Binding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardStep5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_enroll_rewards_card_step5, the
    // layout id passed to bind.
    return (FragmentEnrollRewardsCardStep5Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step5);
  }
}
